/*
 * Hands the tkconfig layer its CommonParams and SharedPreferences; each getCommonParams call
 * builds a fresh CommonParams2, and preference lookups go through JsonUtils, unless a PatchProxy
 * patch returns its own value first.
 */
package app.zalnedex;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import storage.JsonUtils;
import util.StringUtils;

import tkconfig.CommonParams;
import tkconfig.ParamsProvider;

public class CommonParamsProvider implements ParamsProvider {

  @Override
  public CommonParams getCommonParams() {
    Object result = PatchProxy.apply(null, this, CommonParamsProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (CommonParams) result;
    }

    return new CommonParams2();
  }

  @Override
  public SharedPreferences getSharedPreferences(String prefName, int mode) {
    // applyTwoRefs runs only when PatchProxy.isSupport returns true for this class; otherwise the
    // lookup below runs directly.
    if (PatchProxy.isSupport(CommonParamsProvider.class)) {
      Object result = PatchProxy.applyTwoRefs(prefName, mode, this, CommonParamsProvider.class, "2");
      if (result != PatchProxyResult.class) {
        return (SharedPreferences) result;
      }
    }

    // An empty prefName, as StringUtils.isEmpty judges it, falls back to the preferences named
    // DefaultPreferenceHelper and ignores mode; any other name goes with mode to
    // JsonUtils.getSharedPreferences.
    return (
            StringUtils.isEmpty(prefName)
                    ? (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper")
                    : (SharedPreferences) JsonUtils.getSharedPreferences(prefName, mode));
  }
}
