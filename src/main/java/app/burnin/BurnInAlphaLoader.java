/*
 * Supplies the burn-in alpha for BurnInAlpha's lazy holder by reading the float switch
 * optBurnInPhones. If the switch gives nothing, it falls back to 0.0f, which callers treat as
 * disabled.
 */
package app.burnin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;

import kotlin.jvm.internal.Lambda;

/**
 * 获取烧屏透明度
 */
public final class BurnInAlphaLoader extends Lambda<Float> implements Function0<Float> {
  public static final BurnInAlphaLoader INSTANCE = new BurnInAlphaLoader();

  @Override
  public final Float invoke() {
    Object apply = PatchProxy.apply(null, this, BurnInAlphaLoader.class, "1");
    return apply != PatchProxyResult.class ? (Float) apply : SwitchConfig.getInstance().getValue("optBurnInPhones", float.class, Float.valueOf(0.0f));
  }

  public BurnInAlphaLoader() {
    // Arity 0 matches Function0, whose invoke takes no arguments.
    super(0);
  }
}
