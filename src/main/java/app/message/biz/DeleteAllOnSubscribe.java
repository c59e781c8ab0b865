/*
 * Deletes every row of the wrapped BaseDaoBiz's table when subscribed. Any Throwable thrown by the
 * delete becomes onError, and otherwise one EmptyResult is emitted.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

public final class DeleteAllOnSubscribe implements ObservableOnSubscribe {
  public final BaseDaoBiz dao;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    BaseDaoBiz dao = this.dao;
    Throwable error;
    try {
      dao.getDao().deleteAll();
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    dao.emitResult(emitter, error);
  }

  public DeleteAllOnSubscribe(BaseDaoBiz dao) {
    this.dao = dao;
  }
}
