/*
 * Runs a prepared greenDAO query expected to match at most one row and emits that single entity. A
 * missing row is reported as an SDK error with code -200. A query failure, such as more than one
 * match, is forwarded as its own error, and nothing is emitted after the subscriber disposes.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import com.kwai.chat.sdk.client.MessageSDKException;

import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.greendao.query.Query;

public final class QueryUniqueOnSubscribe implements ObservableOnSubscribe {
  public final BaseDaoBiz dao;

  public final Query query;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    Query query = this.query;
    Throwable error = null;
    Object result = null;
    try {
      result = query.forCurrentThread().unique();
    } catch (Throwable e) {
      error = e;
    }
    if (!emitter.isDisposed()) {
      if (error == null && result != null) {
        emitter.onNext(result);
      } else {
        emitter.onError(error == null ? new MessageSDKException(-200, "no data found") : error);
      }
      emitter.onComplete();
    }
  }

  public QueryUniqueOnSubscribe(BaseDaoBiz dao, Query query) {
    this.dao = dao;
    this.query = query;
  }
}
