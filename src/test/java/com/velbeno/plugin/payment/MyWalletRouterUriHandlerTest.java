package com.velbeno.plugin.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import router3.RouteRequest;

/** The wallet route opens the React Native wallet page, passing the request's source on. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletRouterUriHandlerTest {
    @Test
    public void walletRouteOpensTheRnWallet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MyWalletRouterUriHandler().handleRequest(new RouteRequest(activity, "app://mywallet?source=mine_tab"), null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("app://rn.example?bundleId=PayCWallet&componentName=PayCWallet&source=mine_tab",
                started.getDataString());
    }
}
