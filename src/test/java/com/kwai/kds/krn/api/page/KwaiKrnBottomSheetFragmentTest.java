package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import floating.KrnFloatingConfig;
import floatingconfig.FloatingConfigLoader;

@RunWith(RobolectricTestRunner.class)
public class KwaiKrnBottomSheetFragmentTest {

    @Test
    public void aSheetOpensExpandedFromTheBottomWithTheDefaultBackgroundAndASlowDragDoesNotCloseIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KrnFloatingConfig config = FloatingConfigLoader.parse(activity, Uri.parse("kwai://krn?bundleId=shop&componentName=Cart"));
        config.enableVelocityClose = 1;

        KwaiKrnBottomSheetFragment fragment = KwaiKrnBottomSheetFragment.createFragment(config);
        assertFalse(fragment instanceof KwaiKrnBottomSheetFragmentV2);
        assertEquals("bottom", config.getAnimType());
        assertEquals("#ffffffff", config.getLaunchModel().getBundle().getString("bgColor").toLowerCase());

        fragment.show(activity.getSupportFragmentManager(), "sheet");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.getKrnBottomSheetBehavior().getState());
        assertTrue(fragment.getKrnBottomSheetBehavior().getSkipCollapsed());
        assertEquals("rn_bottom_sheet_fragment", config.getLaunchModel().getBundle().getString("containerSource"));
        assertFalse(fragment.shouldCloseBySwipe(config, fragment.getKrnBottomSheetBehavior()));
    }
}
