package app.offline;

import io.reactivex.functions.Consumer;

import logging.Logger2;

/** Logs a failure while handing the server's packages to the handlers. */
public final class PackageHandleErrorConsumer<T> implements Consumer<Throwable> {
  public static final PackageHandleErrorConsumer INSTANCE = new PackageHandleErrorConsumer<>();

  @Override
  public void accept(Throwable error) {
    Logger2.error(error);
  }
}
