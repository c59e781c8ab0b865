package com.velbeno.gifshow.init.module;

import android.content.Context;
import android.os.Build;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Before Android 9 the clipboard service keeps the context it was first got from: getting it here from the application keeps activities from leaking through it. */
public class AvoidClipboardLeakInitModule extends InitModule {
    public static boolean shouldApply() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    @Override
    public void execute() {
        AppEnv.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
