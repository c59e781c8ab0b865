package com.velbeno.gifshow.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressFragmentTest {

    @Test
    public void percentAndHintReachTheDialogViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProgressFragment fragment = new ProgressFragment().setMessage("uploading");
        fragment.showDialog(activity.getSupportFragmentManager(), "progress");
        shadowOf(Looper.getMainLooper()).idle();

        fragment.setProgress(0.45F, "45%");
        fragment.setHint("almost there");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(45F, fragment.progressView.getPercent(), 0.01F);
        assertEquals("45%", fragment.percentText.getText().toString());
        assertEquals(View.VISIBLE, fragment.hintView.getVisibility());
        assertEquals(ProgressFragment.TEXT_MARGIN_WITH_HINT,
                ((ViewGroup.MarginLayoutParams) fragment.percentText.getLayoutParams()).topMargin);
    }
}
