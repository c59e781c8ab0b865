package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import floatingconfig.FloatingConfigLoader;

@RunWith(RobolectricTestRunner.class)
public class KwaiKrnDialogFragmentV2Test {

    @Test
    public void thePageIsCentredWithoutGravityAndBackAnimatesItOutBeforeClosing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KwaiKrnDialogFragmentV2 fragment = new KwaiKrnDialogFragmentV2();
        Bundle args = new Bundle();
        args.putParcelable("krnFloatingConfig", FloatingConfigLoader.parse(activity,
                Uri.parse("kwai://krn?bundleId=shop&componentName=Cart&width=200&height=300&toSide=bottom")));
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "krn");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.getView().findViewById(R.id.rn_container).getLayoutParams();
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(1f, fragment.getView().findViewById(R.id.rn_bg).getAlpha(), 0.01f);

        assertTrue(fragment.onBackPressed(true));
        assertTrue(fragment.isAdded());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(fragment.isAdded());
    }
}
