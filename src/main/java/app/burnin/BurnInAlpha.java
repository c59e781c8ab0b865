/*
 * Applies a configured burn-in alpha to ARGB colour ints. The value is read once through a lazy
 * holder and checked to lie in (0, 1]. If it does, it is scaled to 0..255 and passed to
 * ColorUtils.withAlpha.
 */
package app.burnin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;

import kotlin.Lazy;
import kotlin.LazyKt;

import color.ColorUtils;

/**
 * 烧屏透明度
 */
public final class BurnInAlpha {
  public static final BurnInAlpha instance = new BurnInAlpha();
  //配置为0~1，如传过来是0则表明未开启
  public static final Lazy alphaLazy = LazyKt.lazy(BurnInAlphaLoader.INSTANCE);

  public final float getAlpha() {
    Object apply = PatchProxy.apply(null, this, BurnInAlpha.class, "1");
    // Each call reads through the Lazy, so the switch value is loaded only on first use and reused
    // afterwards.
    return apply == PatchProxyResult.class ? ((Number) alphaLazy.getValue()).floatValue() : ((Number) apply).floatValue();
  }

  @JvmStatic
  public static final int applyAlpha(int i2) {
    if (PatchProxy.isSupport(BurnInAlpha.class)) {
      Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(i2), null, BurnInAlpha.class, "3");
      if (applyOneRefs != PatchProxyResult.class) {
        return ((Number) applyOneRefs).intValue();
      }
    }
    boolean z;
    Object apply = PatchProxy.apply(null, null, BurnInAlpha.class, "2");
    if (apply != PatchProxyResult.class) {
      z = ((Boolean) apply).booleanValue();
    } else {
      BurnInAlpha burnInAlpha = instance;
      // Only alphas in (0, 1] count as enabled, so 0, negatives or values above 1 return i2
      // unchanged.
      z = burnInAlpha.getAlpha() > 0.0f && burnInAlpha.getAlpha() <= 1.0f;
    }
    if (!z) {
      return i2;
    }
    // An alpha of 0.5 becomes (int) 127.5 = 127, and 1.0 becomes 255.
    return ColorUtils.withAlpha((int) (instance.getAlpha() * 255), i2);
  }

}
