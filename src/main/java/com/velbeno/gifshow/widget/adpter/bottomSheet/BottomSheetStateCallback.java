/*
 * Reacts to sheet state changes reported by BottomSheetBehavior for one BottomSheetContainer.
 * Reaching the hidden state dismisses through the container's callback, and reaching expanded pins
 * the peek height to the sheet's measured height.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kwai.robust.PatchProxy;

public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetContainer container;

    public BottomSheetStateCallback(BottomSheetContainer container) {
        this.container = container;
    }

    @Override
    public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
        if (PatchProxy.isSupport(BottomSheetStateCallback.class) && PatchProxy.applyVoidTwoRefs(bottomSheet, newState, this,
                BottomSheetStateCallback.class, "1")) {
            return;
        }
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            if (container.callback != null) {
                container.callback.performDismiss();
            }
        }

        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // With the peek height equal to the full height, the collapsed position matches the
            // expanded one.
            container.behavior.setPeekHeight(bottomSheet.getMeasuredHeight());
        }
    }

    @Override
    public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
    }
}
