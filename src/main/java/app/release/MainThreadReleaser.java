package app.release;

/**
 * Singleton base for releasing objects on the main thread; getInstance always creates a
 * HandlerReleaser the first time it is called.
 */
public abstract class MainThreadReleaser {

  public static MainThreadReleaser sInstance;

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public synchronized static MainThreadReleaser getInstance() {
    if (sInstance == null) {
      sInstance = new HandlerReleaser();
    }
    return sInstance;
  }

  /**
   * Releases immediately when called off the main thread; on the main thread the release is
   * deferred to a later pass of the main looper.
   */
  public abstract void add(Releasable releasable);

  /**
   * Remove the added releasable.
   */
  public abstract void remove(Releasable releasable);

  /**
   * Callback that releases a held resource; it may run on the calling thread or later on the main
   * looper.
   */
  public interface Releasable {

    void release();
  }
}
