package app.offline;

import io.reactivex.functions.Consumer;

import logging.Logger2;

/** Logs a failure of the app event stream. */
public final class AppEventErrorConsumer<T> implements Consumer<Throwable> {
  public static final AppEventErrorConsumer INSTANCE = new AppEventErrorConsumer<>();

  @Override
  public void accept(Throwable error) {
    Logger2.error(error);
  }
}
