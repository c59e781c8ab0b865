/*
 * Dialog fragment whose public fields choose the dialog's style, theme and window size.
 * onCreateDialog builds a cancelable dialog, with no title when fullScreenStyle is set and no
 * frame otherwise. onActivityCreated then calls applyWindowLayout, which sizes the window from
 * wrapHeight, matchWidth and the container sizes, centers it and, by default, makes it
 * see-through. The fields are read only at those two moments, so they must be set before the
 * dialog is created and laid out. Subclasses extend the layout step by overriding
 * applyWindowLayout.
 */
package com.velbeno.gifshow.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.KwaiDialogFragment;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import utility.DisplayUtils;

@Deprecated
public class ContainerFragment extends KwaiDialogFragment {
    public int themeRes = R.style.ContainerDialogTheme;
    public boolean fullScreenStyle = true;
    public boolean wrapHeight = true;
    public boolean matchWidth = false;
    /**
     * Pixel sizes used only when wrapHeight or matchWidth is off; 0 falls back to the full screen
     * height or the parent's width.
     */
    public int containerHeight;
    public int containerWidth;
    public int dimAmountRes = 0;
    public boolean transparentBackground = true;

    public ContainerFragment setThemeRes(int themeRes) {
        this.themeRes = themeRes;
        return this;
    }

    public ContainerFragment setWrapHeight(boolean wrapHeight) {
        this.wrapHeight = wrapHeight;
        return this;
    }

    public void applyWindowLayout(Dialog dialog) {
        int width;
        int height;
        if (!PatchProxy.applyVoidOneRefs(dialog, this, ContainerFragment.class, "3")) {
            Window window = dialog == null ? null : dialog.getWindow();
            if (window != null) {
                if (this.wrapHeight) {
                    // -2 is WRAP_CONTENT. Otherwise a containerHeight of 600 gives a 600-pixel
                    // window, and 0 gives the screen height.
                    height = -2;
                } else {
                    int containerHeight = this.containerHeight;
                    if (containerHeight == 0) {
                        height = DisplayUtils.getScreenHeight(getActivity());
                    } else {
                        height = containerHeight;
                    }
                }
                if (this.matchWidth) {
                    // When matchWidth is set the width fills the parent; a zero container width
                    // also fills the parent.
                    width = -1;
                } else {
                    int containerWidth = this.containerWidth;
                    if (containerWidth == 0) {
                        width = -1;
                    } else {
                        width = containerWidth;
                    }
                }
                window.setLayout(width, height);
                // 17 is Gravity.CENTER.
                window.setGravity(17);
                // With a transparent background the window gets a transparent drawable and no dimming.
                if (this.transparentBackground) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setDimAmount(0.0f);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (!PatchProxy.applyVoidOneRefs(bundle, this, ContainerFragment.class, "2")) {
            Dialog dialog = getDialog();
            super.onActivityCreated(bundle);
            applyWindowLayout(dialog);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, ContainerFragment.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Dialog) applyOneRefs;
        }
        // setStyle must come before super.onCreateDialog, which builds the dialog from the chosen
        // style and theme. Style 1 is STYLE_NO_TITLE and style 2 is STYLE_NO_FRAME.
        setCancelable(true);
        setStyle(this.fullScreenStyle ? 1 : 2, this.themeRes);
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setCanceledOnTouchOutside(true);
        return onCreateDialog;
    }
}
