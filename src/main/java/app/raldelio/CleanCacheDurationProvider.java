/*
 * A zero-argument Kotlin function that supplies the cache cleaning duration. A value from
 * PatchProxy takes precedence; otherwise it reads the long switch cleanCacheFeedsDuration, which
 * defaults to 0.
 */
package app.raldelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;

public final class CleanCacheDurationProvider extends Lambda implements Function0 {

  public static final CleanCacheDurationProvider INSTANCE = new CleanCacheDurationProvider();

  @Override
  public Object invoke() {
    return getDuration();
  }

  public final long getDuration() {
    Object result = PatchProxy.apply(null, this, CleanCacheDurationProvider.class, "1");
    if (result != PatchProxyResult.class) {
      // Casting to Number, not Long, accepts any boxed numeric type a patch returns.
      return ((Number) result).longValue();
    }
    return SwitchConfig.getInstance().getLong("cleanCacheFeedsDuration", 0L);
  }

  public CleanCacheDurationProvider() {
    super(0);
  }
}
