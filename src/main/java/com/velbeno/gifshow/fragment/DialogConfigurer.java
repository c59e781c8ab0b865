package com.velbeno.gifshow.fragment;

import android.app.Dialog;

import function.Functions;

/** Applies the container's outside-touch setting to its dialog once the dialog is set up. */
public final class DialogConfigurer implements Functions.Applier {
    public final DialogContainerFragment container;

    public DialogConfigurer(DialogContainerFragment container) {
        this.container = container;
    }

    @Override
    public void apply(Object obj) {
        ((Dialog) obj).setCanceledOnTouchOutside(container.canceledOnTouchOutside);
    }
}
