/*
 * Supplies the environment values a tkconfig consumer asks for: the application, debug and release
 * flags, channel, night mode and a time base, read from AppEnv, SystemUtil, DayNightUrlHelper and
 * Clock. Each patchable getter first asks PatchProxy and returns that value whenever it is
 * anything but PatchProxyResult.class; getAppChannel and isEnabled skip that check.
 */
package app.zalnedex;

import android.app.Application;
import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import a01.Clock;
import appenv.AppEnv;
import daynight.DayNightUrlHelper;

import tkconfig.CommonParams;

public class CommonParams2 implements CommonParams {

  @Override
  public Application getContext() {
    Object result = PatchProxy.apply(null, this, CommonParams2.class, "1");
    if (result != PatchProxyResult.class) {
      return (Application) result;
    }

    return AppEnv.getApplication();
  }

  @Override
  public boolean isDebugMode() {
    Object result = PatchProxy.apply(null, this, CommonParams2.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return SystemUtil.isDebugMode();
  }

  @Override
  public boolean isReleaseBuild() {
    Object result = PatchProxy.apply(null, this, CommonParams2.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // A build counts as release only when debug mode is off and the version name lacks the .99999
    // suffix, so version 1.2.99999 is treated as non-release even with debug off.
    return !isDebugMode() && !AppEnv.versionName.endsWith(".99999");
  }

  @Override
  public String getAppChannel() {
    return AppEnv.channel;
  }

  @Override
  public boolean isDarkMode() {
    Object result = PatchProxy.apply(null, this, CommonParams2.class, "4");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return DayNightUrlHelper.isNightMode();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public long getBaseElapsedRealtime() {
    Object result = PatchProxy.apply(null, this, CommonParams2.class, "5");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }

    // Elapsed realtime at the moment of the stored timestamp, clamped at zero.
    long serverTime = Clock.getServerTime();
    long localTime = System.currentTimeMillis();
    // Shifts elapsed time back by how far the local wall clock runs ahead of server time: elapsed
    // 50000, local 1000000 and server 990000 give 50000 - 10000 = 40000.
    long systemTime = SystemClock.elapsedRealtime() - (localTime - serverTime);
    return systemTime <= 0 ? 0 : systemTime;
  }
}
