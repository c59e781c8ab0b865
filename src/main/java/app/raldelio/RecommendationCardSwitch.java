package app.raldelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * A zero-argument Kotlin function that reports whether the new recommendation card optimization is
 * on. A PatchProxy value takes precedence; otherwise it reads the switch
 * enableRecommendationOptimizationCardNew, which defaults to false.
 */
public final class RecommendationCardSwitch extends Lambda implements Function0 {

  public static final RecommendationCardSwitch INSTANCE = new RecommendationCardSwitch();

  @Override
  public Object invoke() {
    return isEnabled();
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, RecommendationCardSwitch.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return SwitchConfig.getInstance().getBoolean("enableRecommendationOptimizationCardNew", false);
  }

  public RecommendationCardSwitch() {
    // Arity 0 matches Function0.
    super(0);
  }
}
