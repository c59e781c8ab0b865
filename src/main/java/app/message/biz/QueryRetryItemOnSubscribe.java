/*
 * Looks up the one stored retry record matching both a retry type and its exact JSON string, in
 * the retry table of the database chosen by the RetryBiz's bizId. A missing record does not raise
 * an error, so subscribers must check the emitted record's retry type before using it.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import com.kwai.imsdk.data.RetryDatabaseModelDao;

import io.reactivex.ObservableOnSubscribe;

import app.db.DatabaseManager;

import retry.RetryDatabaseModel;

public final class QueryRetryItemOnSubscribe implements ObservableOnSubscribe {
  public final RetryBiz biz;

  public final int retryType;

  public final String retryJson;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    RetryBiz biz = this.biz;
    int retryType = this.retryType;
    String retryJson = this.retryJson;
    RetryDatabaseModel item = DatabaseManager.getInstance(biz.bizId).getRetryDao().queryBuilder()
        .where(RetryDatabaseModelDao.Properties.RetryType.eq(retryType))
        .where(RetryDatabaseModelDao.Properties.RetryJsonString.eq(retryJson)).build().forCurrentThread().unique();
    // Nothing stored: emit a placeholder marked with -1
    if (item == null) {
      item = new RetryDatabaseModel();
      item.setRetryType(-1);
    }
    emitter.onNext(item);
    emitter.onComplete();
  }

  public QueryRetryItemOnSubscribe(RetryBiz biz, int retryType, String retryJson) {
    this.biz = biz;
    this.retryType = retryType;
    this.retryJson = retryJson;
  }
}
