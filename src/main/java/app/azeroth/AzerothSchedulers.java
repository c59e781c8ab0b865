package app.azeroth;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The threads middleware calls run on: network calls and the main thread for their answers. */
public final class AzerothSchedulers {
  public static final Companion Companion = new Companion();

  private AzerothSchedulers() {}

  public static final class Companion {
    Companion() {}

    public final Scheduler networkThread() {
      return threads.Schedulers.network;
    }

    public final Scheduler mainThread() {
      return AndroidSchedulers.mainThread();
    }
  }
}
