package com.velbeno.gifshow.plugin.impl.setting.initmodule;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import fontscale.FontScaleHelper;

/** Reads the font scale that texts are drawn at. */
public class FontScaleInitModule extends InitModule {
    public static volatile float fontScale = 1f;

    @Override
    public void execute() {
        fontScale = FontScaleHelper.getFontScale(AppEnv.getAppContext());
    }
}
