package com.velbeno.gifshow.widget.adpter.bottomSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.library.widget.popup.common.Popup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import popup.dialog.InputDialog;

/** A popup shown as a bottom sheet: its content sits in the sheet, and an outside touch closes it only when allowed. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetPopupTest {

    @Test
    public void sheetPopupClosesOnOutsideTouchOnlyWhenAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomSheetPopupDelegate delegate = new BottomSheetPopupDelegate() {
            @Override
            public View createContentView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle state) {
                return new TextView(inflater.getContext());
            }
        };
        delegate.setBottomPadding(12);
        BottomSheetPopup builder = new BottomSheetPopup(activity);
        builder.setPopupInterface(delegate);
        InputDialog dialog = builder.build();
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(12, BottomSheetContainer.findBottomSheet(delegate.container.getOrCreateView()).getPaddingBottom());

        delegate.onTouchOutside();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        delegate.setTouchOutsideCancelable(true);
        delegate.onTouchOutside();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
