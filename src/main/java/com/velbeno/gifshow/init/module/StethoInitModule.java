package com.velbeno.gifshow.init.module;

import android.webkit.WebView;
import com.kwai.framework.init.InitModule;

/** In a debug build, opens the app's web pages to the desktop inspector. */
public class StethoInitModule extends InitModule {
    @Override
    public void execute() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
