/*
 * Builds the home activity for a logged-in user and checks that the home host, fetched from the
 * service locator, points at it. It then advances the main looper's clock past the five-second
 * delay. Finally it checks that the host has dropped the activity and that the ready flag is set
 * again.
 */
package com.kwai.llmerchant.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;

import init.HomeActivityHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;
import testing.AppLogin;

/** Five seconds after the home page opens, the home host forgets the launch-time page and tab selection by tag is allowed. */
@RunWith(RobolectricTestRunner.class)
public class PostLaunchRunnableTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void homeLaunchResetsTheHostAndMarksTheHomeReady() {
        AppLogin.newUser();
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        HomeActivityHost host = ServiceLocator.get(-2118755940);
        assertSame(home, host.getHomeActivity());
        // ready is cleared by hand, so the later assertion shows that the delayed task set it, not
        // the launch itself.
        LLHomeActivity.ready = false;

        // Idling for six seconds runs every main-looper task due in that span, one second past the
        // five-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertNull(host.getHomeActivity());
        assertTrue(LLHomeActivity.ready);
    }
}
