/*
 * Writes a list of entities with insert-or-replace in one transaction when subscribed, so rows
 * whose key already exists are replaced. Any Throwable, Errors included, is caught and passed to
 * emitResult as onError instead of escaping subscribe.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class InsertListOnSubscribe implements ObservableOnSubscribe {
  public final BaseDaoBiz dao;

  public final List entities;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    BaseDaoBiz dao = this.dao;
    List entities = this.entities;
    Throwable error;
    try {
      dao.getDao().insertOrReplaceInTx(entities);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    dao.emitResult(emitter, error);
  }

  public InsertListOnSubscribe(BaseDaoBiz dao, List entities) {
    this.dao = dao;
    this.entities = entities;
  }
}
