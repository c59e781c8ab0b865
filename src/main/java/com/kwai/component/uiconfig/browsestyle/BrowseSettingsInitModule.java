package com.kwai.component.uiconfig.browsestyle;

import android.content.Context;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Reads the user's browse style (0 the default style) so pages can lay out by it from the first frame. */
public class BrowseSettingsInitModule extends InitModule {
    public static final String PREFERENCES = "browse_settings";
    public static volatile int browseStyle;

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        browseStyle = AppEnv.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getInt("browse_style", 0);
    }
}
