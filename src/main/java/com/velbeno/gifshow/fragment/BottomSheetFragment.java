/*
 * Dialog fragment that keeps ContainerFragment's window sizing and then docks the window at the
 * bottom, or at the end edge when gravityEnd is set and the device is in landscape.
 * onActivityCreated reaches applyBottomGravity twice: once through the parent's call to the
 * overridden applyWindowLayout, and once directly. Subclasses choose the fallback animation
 * through useDefaultAnimations and getDefaultWindowAnimations.
 */
package com.velbeno.gifshow.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import app.misc2.OrientationUtils;

@Deprecated
public class BottomSheetFragment extends ContainerFragment {
    public boolean gravityEnd;
    public int windowAnimationRes;

    @Override
    public void applyWindowLayout(Dialog dialog) {
        if (!PatchProxy.applyVoidOneRefs(dialog, this, BottomSheetFragment.class, "2")) {
            super.applyWindowLayout(dialog);
            applyBottomGravity(dialog);
        }
    }

    public final void applyBottomGravity(Dialog dialog) {
        if (!PatchProxy.applyVoidOneRefs(dialog, this, BottomSheetFragment.class, "3")) {
            Window window = dialog == null ? null : dialog.getWindow();
            if (window != null) {
                // Only gravityEnd together with landscape gives gravity 21; gravityEnd in
                // portrait, or landscape without gravityEnd, gives 81.
                boolean isLandscape = OrientationUtils.isLandscape();
                int animationRes = this.windowAnimationRes;
                // A windowAnimationRes of 0 means unset: the default style is applied only when
                // useDefaultAnimations returns true, and otherwise the window keeps its existing
                // animations.
                if (animationRes == 0) {
                    if (useDefaultAnimations()) {
                        window.setWindowAnimations(getDefaultWindowAnimations());
                    }
                } else {
                    window.setWindowAnimations(animationRes);
                }
                // 81 = bottom | center_horizontal, 21 = end | center_vertical
                window.setGravity((!this.gravityEnd || !isLandscape) ? 81 : 21);
            }
        }
    }

    public int getDefaultWindowAnimations() {
        return R.style.BottomSheetWindowAnimation;
    }

    public boolean useDefaultAnimations() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (!PatchProxy.applyVoidOneRefs(bundle, this, BottomSheetFragment.class, "1")) {
            // super.onActivityCreated already applies gravity through applyWindowLayout, so this
            // call repeats it with the same result.
            Dialog dialog = getDialog();
            super.onActivityCreated(bundle);
            applyBottomGravity(dialog);
        }
    }
}
