package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import floating.KrnFloatingConfig;
import router3.RouteRequest;

@RunWith(RobolectricTestRunner.class)
public class KwaiKrnDialogUriHandlerTest {

    @Test
    public void aDialogRouteOpensItsKrnPageInAFloatingDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new KwaiKrnDialogUriHandler().handleRequest(
                RouteRequest.create(activity, "kwai://krndialog?bundleId=shop&componentName=Cart&gravity=bottom"), result -> { });
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();

        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof KwaiKrnDialogFragment);
        KrnFloatingConfig config = shown.getArguments().getParcelable("krnFloatingConfig");
        assertEquals("shop", config.getLaunchModel().getBundleId());
        assertEquals("bottom", config.getGravity());
        assertTrue(config.getLaunchModel().getUrl().startsWith("kwai://krn?"));
    }
}
