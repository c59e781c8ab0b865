package app.message.biz;

import ae3.t_2;
import ae3.v_2;

import common.EmptyResult;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Base for per-biz DAO access returning observables; the constructor turns off greenDAO's global
 * SQL and value logging for all query builders.
 */
public abstract class BaseDaoBiz<T> {

  public final String bizId;

  public BaseDaoBiz(String bizId) {
    this.bizId = bizId;
    QueryBuilder.LOG_SQL = false;
    QueryBuilder.LOG_VALUES = false;
  }

  public abstract AbstractDao<T, ?> getDao();

  public t_2<EmptyResult> insertOrReplace(final List<T> entities) {
    return t_2.create(new InsertListOnSubscribe(this, entities));
  }

  public t_2<List<T>> queryList(@d0.a_2 final Query<T> query) {
      return t_2.create(new QueryListOnSubscribe(this, query));
  }

  public t_2<EmptyResult> deleteAll() {
    return t_2.create(new DeleteAllOnSubscribe(this));
  }

  /**
   * Emits one EmptyResult or the error, then completes, only while the emitter is not disposed.
   */
  public final void emitResult(v_2<EmptyResult> e, Throwable throwable) {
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
