package com.velbeno.gifshow.fragment;

import android.view.Window;
import android.view.WindowManager;

import function.Functions;

/** Readies a container dialog's window before it is laid out: it resizes above the soft keyboard. */
public final class WindowPreparer implements Functions.Applier {
    public static final WindowPreparer INSTANCE = new WindowPreparer();

    @Override
    public void apply(Object obj) {
        ((Window) obj).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
