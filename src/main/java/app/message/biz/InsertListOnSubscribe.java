package app.message.biz;

import ae3.v_2;

import io.reactivex.g_2;

import java.util.List;

/**
 * Inserts or replaces the list in one transaction; any throwable becomes an error on the emitter.
 */
public final class InsertListOnSubscribe implements g_2 {
  public final BaseDaoBiz dao;

  public final List entities;

  @Override
  public final void a(v_2 emitter) {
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
