/*
 * Central feature-toggle holder. Its fold-screen method combines a device test, a remote switch
 * and MapMarker. Each static Lazy wraps one switch function, so that switch is read once, on the
 * first getValue(), and then stays cached for the life of the process.
 */
package app.raldelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import marker.MapMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.misc2.FoldScreenUtils;

import com.kwai.sdk.switchconfig.SwitchConfig;

public final class FeatureToggles {

  public static final FeatureToggles INSTANCE = new FeatureToggles();

  public final boolean isHuaweiFoldScreenAdaptationEnabled() {
    Object result = PatchProxy.apply(null, this, FeatureToggles.class, "9");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // The second device switch, which defaults to false, is read only when the generic fold-screen
    // test fails.
    boolean canAdapt = FoldScreenUtils.isFoldScreen();
    if (!canAdapt) {
      // Huawei Mate X check, patchable on its own
      Object mateXResult = PatchProxy.apply(null, this, FeatureToggles.class, "8");
      canAdapt = mateXResult != PatchProxyResult.class
              ? (Boolean) mateXResult
              : SwitchConfig.getInstance().getBoolean("isHuaWeiMateX", false);
    }
    // This switch defaults to true, unlike the device switch.
    boolean adaptationEnabled = SwitchConfig.getInstance().getBoolean("enableHuaweiFoldScreenAdaptation", true);
    // All three must hold: a fold screen with the switch left at its default still returns false
    // when MapMarker.isDisabled() is true.
    return canAdapt && adaptationEnabled && !MapMarker.isDisabled();
  }

  /**
   * getValue() yields the wrapped function's invoke result: a Boolean for every field here except
   * cleanCacheDurationSwitch, which yields a Long.
   */
  public static final Lazy hotChannelGpuSwitch = LazyKt.lazy(HotChannelGpuSwitch.INSTANCE);

  public static final Lazy cleanCacheDurationSwitch = LazyKt.lazy(CleanCacheDurationProvider.INSTANCE);

  public static final Lazy liveAudienceUpdateSwitch = LazyKt.lazy(LiveAudienceUpdateSwitch.INSTANCE);

  public static final Lazy autoPlayOptimizeSwitch = LazyKt.lazy(AutoPlayOptimizeSwitch.INSTANCE);

  public static final Lazy findAutoPlayStopSwitch = LazyKt.lazy(FindAutoPlayStopSwitch.INSTANCE);

  public static final Lazy recommendationCardSwitch = LazyKt.lazy(RecommendationCardSwitch.INSTANCE);

  public static final Lazy findPresenterSwitch = LazyKt.lazy(FindPresenterSwitch.INSTANCE);
}
