/*
 * Receives the Disposable of a new update-query subscription, ignores it, and logs one info line;
 * INSTANCE holds no state, so one object serves every query.
 */
package kxb.apicache;

import app.config8.KxbLog;
import config.Logs;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Logs the start of an all-platform update query. */
public final class StartLogger implements Consumer<Disposable> {
  public static final StartLogger INSTANCE = new StartLogger();

  @Override
  public void accept(Disposable disposable) {
    KxbLog.DefaultImpls.info$default(Logs.getLogger(), "start all-platform update query", null, 2, null);
  }
}
