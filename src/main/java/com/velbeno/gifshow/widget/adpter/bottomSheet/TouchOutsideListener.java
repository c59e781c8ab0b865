/*
 * Forwards clicks on the container's touch_outside view to its DismissCallback's onTouchOutside,
 * which decides whether the tap dismisses the sheet.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.view.View;

import com.kwai.robust.PatchProxy;

public class TouchOutsideListener implements View.OnClickListener {

    public final BottomSheetContainer container;

    public TouchOutsideListener(BottomSheetContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, TouchOutsideListener.class, "1")) {
            return;
        }
        // Taps that arrive before a callback is set are ignored.
        if (container.callback != null) {
            container.callback.onTouchOutside();
        }
    }
}
