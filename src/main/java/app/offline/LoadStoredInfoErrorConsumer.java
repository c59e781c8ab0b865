package app.offline;

import io.reactivex.functions.Consumer;

import logging.Logger2;

/** Logs a failure to read the stored packages. */
public final class LoadStoredInfoErrorConsumer<T> implements Consumer<Throwable> {
  public static final LoadStoredInfoErrorConsumer INSTANCE = new LoadStoredInfoErrorConsumer<>();

  @Override
  public void accept(Throwable error) {
    Logger2.error(error);
  }
}
