package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import floating.KrnFloatingConfig;
import floatingconfig.FloatingConfigLoader;

/** The slide sheet comes up to its half-screen height, refuses a max height above its root, and goes on dismiss. */
@RunWith(RobolectricTestRunner.class)
public class KwaiKrnBottomSheetSlideFullScreenFragmentTest {
    public static class HostActivity extends GifshowActivity {
    }

    @Test
    public void sheetRisesToHalfScreenAndIsRemovedOnDismiss() {
        GifshowActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        KrnFloatingConfig config = FloatingConfigLoader.parse(activity, Uri.parse("kwai://krn?bundleId=shop&componentName=Cart"));
        config.height = 1000;
        config.heightRatio = 0.5f;

        KwaiKrnBottomSheetSlideFullScreenFragment fragment = KwaiKrnBottomSheetSlideFullScreenFragment.create(config);
        assertEquals("bottom", config.getFromSide());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(500, fragment.getBottomSheetBehavior().getPeekHeight());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.getBottomSheetBehavior().getState());
        assertEquals("rn_bottom_sheet_slide_fullscreen_fragment",
                config.getLaunchModel().getLaunchOptions().getString("containerSource"));
        assertEquals(-1, fragment.setContainerMaxHeight(100000));

        fragment.dismiss(false);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(fragment.isAdded());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
