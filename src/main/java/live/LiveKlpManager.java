/*
 * Holds a named logger and three volatile state flags in one lazily created instance.
 */
package live;

import com.kwai.video.waynelive.debug.Logger;

public class LiveKlpManager {
  /**
   * Logger
   */
  public final Logger logger;

  public volatile boolean enabled;

  public volatile boolean started;

  public volatile boolean connected;


  public LiveKlpManager() {
    logger = new Logger("LiveKLPManager");
  }

  /**
   * The instance is created on first access to SingletonHolder, and class initialization makes
   * that creation thread-safe.
   */
  public static class SingletonHolder {
    public static final LiveKlpManager instance = new LiveKlpManager();
  }
}
