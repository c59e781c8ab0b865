/*
 * Reports whether the corona_base_plugin plugin can be used, and lets a PatchProxy result replace
 * the check.
 */
package app.corona;

import app.pluginstatus.PluginStatus;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class CoronaPluginChecker {

    public static boolean isCoronaPluginReady() {
        Object result = PatchProxy.apply(null, null, CoronaPluginChecker.class, "4");
        // PatchProxy returns PatchProxyResult.class when nothing replaces the method; any other
        // value is taken as the answer.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The plugin is ready when PluginStatus marks it available or Dva has already loaded it.
        return PluginStatus.isAvailable("corona_base_plugin") || Dva.instance().isLoaded("corona_base_plugin");
    }

}
