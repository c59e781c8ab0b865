/*
 * A zero-argument Kotlin function that reports whether the hot channel GPU optimization is on. A
 * PatchProxy value takes precedence. Otherwise, the remote switch optHotChannelGpu returns true at
 * once when set, and only when it is false is the KEY_ENABLE_CHANNEL_GPU_OPT flag read from
 * TimingRecord, with a default of false.
 */
package app.raldelio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import settings.FeatureSwitch;
import settings.MapHostView;
import settings.TimingRecord;

import com.kwai.sdk.switchconfig.SwitchConfig;

public final class HotChannelGpuSwitch extends Lambda implements Function0 {

  public static final HotChannelGpuSwitch INSTANCE = new HotChannelGpuSwitch();

  @Override
  public Object invoke() {
    return isEnabled();
  }

  public final boolean isEnabled() {
    Object result = PatchProxy.apply(null, this, HotChannelGpuSwitch.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // Either source alone can turn the feature on, and neither can turn off the other.
    if (SwitchConfig.getInstance().getBoolean("optHotChannelGpu", false)) {
      return true;
    }
    MapHostView.Holder holder = FeatureSwitch.holder;
    return TimingRecord.getBoolean("KEY_ENABLE_CHANNEL_GPU_OPT", false);
  }

  public HotChannelGpuSwitch() {
    super(0);
  }
}
