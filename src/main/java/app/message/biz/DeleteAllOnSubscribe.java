package app.message.biz;

import ae3.v_2;

import io.reactivex.g_2;

/**
 * Deletes every row of the DAO and reports the outcome through emitResult, which skips disposed
 * emitters.
 */
public final class DeleteAllOnSubscribe implements g_2 {
  public final BaseDaoBiz dao;

  @Override
  public final void a(v_2 emitter) {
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
