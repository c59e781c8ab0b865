/*
 * Wraps a greenDAO data-access object, which subclasses supply through getDao, in RxJava
 * Observables for batch insert-or-replace, list queries and delete-all. Each Observable does no
 * work until subscribed, and then hands the job to an OnSubscribe helper. The write helpers report
 * back through emitResult, which turns an optional error into either one EmptyResult or an
 * onError.
 */
package app.message.biz;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import response.EmptyResult;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class BaseDaoBiz<T> {

  public final String bizId;

  public BaseDaoBiz(String bizId) {
    this.bizId = bizId;
    // These flags are static on QueryBuilder, so building any subclass turns SQL and value logging
    // off for every greenDAO query in the process.
    QueryBuilder.LOG_SQL = false;
    QueryBuilder.LOG_VALUES = false;
  }

  public abstract AbstractDao<T, ?> getDao();

  public Observable<EmptyResult> insertOrReplace(final List<T> entities) {
    return Observable.create(new InsertListOnSubscribe(this, entities));
  }

  public Observable<List<T>> queryList(@androidx.annotation.NonNull final Query<T> query) {
      return Observable.create(new QueryListOnSubscribe(this, query));
  }

  public Observable<EmptyResult> deleteAll() {
    return Observable.create(new DeleteAllOnSubscribe(this));
  }

  public final void emitResult(ObservableEmitter<EmptyResult> e, Throwable throwable) {
    // Nothing is emitted once the subscriber has disposed.
    if (!e.isDisposed()) {
      if (throwable != null) {
        e.onError(throwable);
      } else {
        e.onNext(new EmptyResult());
      }
      e.onComplete();
    }
  }
}
