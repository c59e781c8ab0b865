package app.message.biz;

import ae3.v_2;

import com.kwai.chat.sdk.client.MessageSDKException;

import io.reactivex.g_2;

import org.greenrobot.greendao.query.Query;

public final class QueryUniqueOnSubscribe implements g_2 {
  public final BaseDaoBiz dao;

  public final Query query;

  @Override
  public final void a(v_2 emitter) {
    Query query = this.query;
    Throwable error = null;
    Object result = null;
    try {
      result = query.forCurrentThread().unique();
    } catch (Throwable e) {
      error = e;
    }
    // Nothing is emitted after disposal; a missing row is reported as error -200 rather than an
    // empty result.
    if (!emitter.isDisposed()) {
      if (error == null && result != null) {
        emitter.onNext(result);
      } else {
        emitter.onError(result == null ? new MessageSDKException(-200, "no data found") : error);
      }
      emitter.onComplete();
    }
  }

  public QueryUniqueOnSubscribe(BaseDaoBiz dao, Query query) {
    this.dao = dao;
    this.query = query;
  }
}
