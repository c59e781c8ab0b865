/*
 * RxJava filter that keeps a BizTarget only when its sub-business equals the bizId of the given
 * ReceiptKeyValueBiz, compared with TextUtils.equals so two nulls also match.
 */
package app.message.biz;

import android.text.TextUtils;

import app.im.model.BizTarget;

import io.reactivex.functions.Predicate;

public final class SubBizPredicate implements Predicate {

  public final ReceiptKeyValueBiz biz;

  @Override
  public final boolean test(Object obj) {
    ReceiptKeyValueBiz biz = this.biz;
    BizTarget target = (BizTarget) obj;
    return TextUtils.equals(target.getSubBiz(), biz.bizId);
  }

  public SubBizPredicate(ReceiptKeyValueBiz biz) {
    this.biz = biz;
  }
}
