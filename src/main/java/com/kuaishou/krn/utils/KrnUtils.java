package com.kuaishou.krn.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import appenv.AppEnv;
import eo.KrnManager;

/** KRN helpers: whether KRN runs as a debug (non-release) build, and a toast with a given layout. */
public final class KrnUtils {

    private KrnUtils() {
    }

    public static boolean isEnabled() {
        return !KrnManager.get().isReleaseBuild();
    }

    /** Shows a short toast whose view is the layout layoutRes. */
    public static void showToast(int layoutRes) {
        Context context = AppEnv.getContext();
        Toast toast = new Toast(context);
        toast.setView(LayoutInflater.from(context).inflate(layoutRes, null));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
