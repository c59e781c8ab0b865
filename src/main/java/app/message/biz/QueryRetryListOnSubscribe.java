/*
 * Emits once the full list of retry records with the given retry type, read from the database
 * selected by the RetryBiz's bizId, then completes. The query runs on the subscribing thread, and
 * when no rows match an empty list is emitted rather than an error.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import com.kwai.imsdk.data.RetryDatabaseModelDao;

import io.reactivex.ObservableOnSubscribe;

import app.db.DatabaseManager;

public final class QueryRetryListOnSubscribe implements ObservableOnSubscribe {
  public final RetryBiz biz;

  public final int retryType;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    RetryBiz biz = this.biz;
    int retryType = this.retryType;
    emitter.onNext(DatabaseManager.getInstance(biz.bizId).getRetryDao().queryBuilder()
        .where(RetryDatabaseModelDao.Properties.RetryType.eq(retryType)).list());
    emitter.onComplete();
  }

  public QueryRetryListOnSubscribe(RetryBiz biz, int retryType) {
    this.biz = biz;
    this.retryType = retryType;
  }
}
