/*
 * Adapts the tkconfig SwitchConfig interface onto the com.kwai.sdk.switchconfig singleton: every
 * getter forwards the key and default unchanged, so a missing key resolves to whatever the SDK
 * returns for that default. Before forwarding, each getter gives PatchProxy a chance to supply the
 * value; the long, int and boolean getters call PatchProxy.isSupport first and skip the hook when
 * it is false, while getValue and getStringValue call the hook directly.
 */
package app.zalnedex;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;

import tkconfig.SwitchConfig;

public class SwitchConfigProvider implements SwitchConfig {
  @Override
  public <T> T getValue(String forKey, Type typeOfT, T defaultValue) {
    Object result = PatchProxy.applyThreeRefs(forKey, typeOfT, defaultValue, this, SwitchConfigProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }

    return (
            com.kwai.sdk.switchconfig.SwitchConfig
                    .getInstance().getValue(forKey, typeOfT, defaultValue));
  }

  @Override
  public long getLongValue(String forKey, long defaultValue) {
    if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
      Object result = PatchProxy.applyTwoRefs(forKey, defaultValue, this, SwitchConfigProvider.class, "2");
      // Patch results come back boxed, so they are read through Number, which accepts an Integer
      // or a Long alike and converts to long.
      if (result != PatchProxyResult.class) {
        return ((Number) result).longValue();
      }
    }

    return (
            com.kwai.sdk.switchconfig.SwitchConfig
                    .getInstance().getLongValue(forKey, defaultValue));
  }

  @Override
  public int getIntValue(String forKey, int defaultValue) {
    if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
      Object result = PatchProxy.applyTwoRefs(forKey, defaultValue, this, SwitchConfigProvider.class, "3");
      if (result != PatchProxyResult.class) {
        // Same Number route as getLongValue; a patched Long here would be narrowed by intValue.
        return ((Number) result).intValue();
      }
    }

    return (
            com.kwai.sdk.switchconfig.SwitchConfig
                    .getInstance().getIntValue(forKey, defaultValue));
  }

  @Override
  public boolean getBooleanValue(String forKey, boolean defaultValue) {
    if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
      Object result = PatchProxy.applyTwoRefs(forKey, defaultValue, this, SwitchConfigProvider.class, "4");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }
    }

    return (
            com.kwai.sdk.switchconfig.SwitchConfig
                    .getInstance().getBooleanValue(forKey, defaultValue));
  }

  @Override
  public String getStringValue(String forKey, String defaultValue) {
    Object result = PatchProxy.applyTwoRefs(forKey, defaultValue, this, SwitchConfigProvider.class, "5");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    return (
            com.kwai.sdk.switchconfig.SwitchConfig
                    .getInstance().getStringValue(forKey, defaultValue));
  }
}
