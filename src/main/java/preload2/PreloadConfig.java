/*
 * Supplies the preload freeze window, the loop interval in seconds, and enablement by platform and
 * source.
 */
package preload2;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;

public interface PreloadConfig {
  long getFreezeDuration();
  long getIntervalSeconds();
  boolean isPreloadEnabled(PlatformType type, PreloadSource preloadSource);
}
