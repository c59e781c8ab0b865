/*
 * In debug builds only, onInit creates a day-night setting and a FloatToolsLauncher with a new
 * FloatToolsConfig, then logs how many milliseconds that took. In other builds it returns at once.
 */
package com.kwai.framework.ui.effictools;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.etools_api.IDayNightSetting;

import appenv.AppEnv;

import floattools.DefaultDayNightSetting;
import floattools.FloatToolsConfig;
import floattools.FloatToolsLauncher;
import floattools.ToolsLogger;

public class FloatToolsInitModule extends BaseInitModule {
    @Override
    public int getPriority() {
        return 23;
    }

    @Override
    public void onInit() {
        if (PatchProxy.applyVoid(null, this, FloatToolsInitModule.class, "1")) {
            return;
        }
        if (!AppEnv.get().isDebug()) {
            return;
        }
        // Start time for the logged cost, which covers setting creation and launcher construction.
        long start = System.currentTimeMillis();
        AppEnv.getContext();
        initDaynightSetting();
        new FloatToolsLauncher(new FloatToolsConfig());
        ToolsLogger.Holder.INSTANCE.log("FloatToolsInitModule", "init FloatToolsModule cost time: " + (System.currentTimeMillis() - start));
    }

    /**
     * Builds a DefaultDayNightSetting bound to this module, unless PatchProxy supplies a setting
     * first. The method is protected, so subclasses may override it.
     */
    protected IDayNightSetting initDaynightSetting() {
        Object result = PatchProxy.apply(null, this, FloatToolsInitModule.class, "2");
        if (result != PatchProxyResult.class) {
            return (IDayNightSetting) result;
        }
        return new DefaultDayNightSetting(this);
    }
}
