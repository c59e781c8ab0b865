package com.velbeno.utility;

import android.view.View;
import android.view.Window;

/**
 * Full-screen (immersive) windows: tells whether a window hides the system bars and hides them on
 * another window, such as a dialog's over an immersive screen.
 */
public class ImmersiveHelper {

    static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    public final Window window;

    public ImmersiveHelper(Window window) {
        this.window = window;
    }

    public static boolean isImmersive(Window window) {
        return window != null && (window.getDecorView().getSystemUiVisibility()
                & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE)) != 0;
    }

    public void apply() {
        if (window != null) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | IMMERSIVE_FLAGS);
        }
    }
}
