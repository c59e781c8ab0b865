package com.velbeno.gifshow.focusdialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusDialogActivityTest {

    @Test
    public void startsAsAFloatingDialogWindow() {
        FocusDialogActivity activity = Robolectric.buildActivity(FocusDialogActivity.class).setup().get();
        TypedArray attrs = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsFloating});
        assertTrue(attrs.getBoolean(0, false));
        attrs.recycle();
        assertFalse(activity.isFinishing());
    }
}
