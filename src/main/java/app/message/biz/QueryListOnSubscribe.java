/*
 * Runs a prepared greenDAO query on the subscribing thread and emits its rows as a single list.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public final class QueryListOnSubscribe implements ObservableOnSubscribe {
  public final BaseDaoBiz dao;

  public final Query query;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    Query query = this.query;
    Throwable error = null;
    List list = null;
    try {
      // forCurrentThread returns this thread's instance of the query, so one Query object can be
      // handed in from any thread.
      list = query.forCurrentThread().list();
    } catch (Throwable e) {
      error = e;
    }
    // A null result with no error is emitted as an empty list, so both success paths deliver a
    // list; a thrown Throwable is forwarded as onError.
    if (error == null && list instanceof List) {
      emitter.onNext(list);
    } else if (list == null && error == null) {
      emitter.onNext(Collections.emptyList());
    } else if (error == null) {
      emitter.onError(new IllegalArgumentException("Unknown error."));
    } else {
      emitter.onError(error);
    }
    emitter.onComplete();
  }

  public QueryListOnSubscribe(BaseDaoBiz dao, Query query) {
    this.dao = dao;
    this.query = query;
  }
}
