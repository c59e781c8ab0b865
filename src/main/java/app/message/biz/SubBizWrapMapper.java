/*
 * Shared stateless map step that turns a key-value PageRecord2 into a BizTarget built from the
 * string the row holds in its url field, the same field PrefsBiz uses for values.
 */
package app.message.biz;

import app.im.model.BizTarget;
import app.model.PageRecord2;

import com.kwai.chat.sdk.signal.BizDispatcher;

import io.reactivex.functions.Function;

public final class SubBizWrapMapper implements Function {
  public static final SubBizWrapMapper INSTANCE = new SubBizWrapMapper();

  @Override
  public final Object apply(Object obj) {
    PageRecord2 page = (PageRecord2) obj;
    BizDispatcher<ReceiptKeyValueBiz> dispatcher = ReceiptKeyValueBiz.sInstances;
    return new BizTarget(page.getUrl());
  }
}
