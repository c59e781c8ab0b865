package com.kwai.llmerchant.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import init.HomeActivityHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/** After launch the home host forgets the launch-time page and tab selection by tag is allowed. */
@RunWith(RobolectricTestRunner.class)
public class PostLaunchRunnableTest {

    @Test
    public void resetsTheHostAndMarksTheHomeReady() {
        HomeActivityHost host = ServiceLocator.get(-2118755940);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        host.onHomeCreated(page, null);
        assertSame(page, host.getHomeActivity());
        LLHomeActivity.ready = false;

        PostLaunchRunnable.INSTANCE.run();

        assertNull(host.getHomeActivity());
        assertTrue(LLHomeActivity.ready);
    }
}
