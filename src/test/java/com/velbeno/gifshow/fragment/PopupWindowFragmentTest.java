package com.velbeno.gifshow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An anchored popup places its content below its anchor and closes on a tap beside the content. */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowFragmentTest {
    public static class Popup extends PopupWindowFragment {
        @Override
        public View createContent(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            View content = new View(inflater.getContext());
            content.setLayoutParams(new FrameLayout.LayoutParams(100, 40));
            return content;
        }
    }

    @Test
    public void contentSitsBelowTheAnchorAndOutsideTapCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View anchor = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(60, 30));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        Popup popup = new Popup();
        popup.anchorView = anchor;
        popup.anchorDirection = 1;
        popup.show(activity.getSupportFragmentManager(), "popup");
        ShadowLooper.idleMainLooper();
        assertSame(popup, activity.getSupportFragmentManager().findFragmentByTag("popup"));

        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        assertEquals(anchorOnScreen[1] + 30, popup.offsetY);
        assertEquals(popup.offsetY, (int) popup.contentView.getTranslationY());

        popup.containerLayout.performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("popup"));
    }
}
