/*
 * Carries one preload request's platform type, source and freeze flag to the scheduler thread,
 * where run hands them to doPreload unless PatchProxy handles the call.
 */
package preload2;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import com.kwai.robust.PatchProxy;

public final class PreloadRunnable implements Runnable {
  public final PlatformType type;
  public final PreloadSource source;
  public final boolean skipFreezeLimit;

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(null, this, PreloadRunnable.class, "1")) {
      return;
    }
    // It calls doPreload rather than preload, so the main-thread check is not repeated.
    PreloadManager.INSTANCE.doPreload(type, source, skipFreezeLimit);
  }

  public PreloadRunnable(PlatformType platformType, PreloadSource preloadSource, boolean skipFreezeLimit) {
    this.type = platformType;
    this.source = preloadSource;
    this.skipFreezeLimit = skipFreezeLimit;
  }
}
