package com.velbeno.gifshow.widget.adpter.bottomSheet;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The sheet wraps the subclass content; a tap outside closes it only when touch-outside cancel is on. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetBaseDialogFragmentAdapterTest {
    public static class Sheet extends BottomSheetBaseDialogFragmentAdapter {
        TextView content;

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            content = new TextView(inflater.getContext());
            return content;
        }
    }

    @Test
    public void tapOutsideDismissesOnlyWhenAllowed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Sheet sheet = new Sheet();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        ShadowLooper.idleMainLooper();
        View root = sheet.getView();
        assertSame(root.findViewById(R.id.design_bottom_sheet), sheet.content.getParent());

        root.findViewById(R.id.touch_outside).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(sheet, activity.getSupportFragmentManager().findFragmentByTag("sheet"));

        sheet.setTouchOutsideCancelable(true);
        root.findViewById(R.id.touch_outside).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sheet"));
    }
}
