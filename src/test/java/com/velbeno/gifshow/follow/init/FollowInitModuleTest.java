package com.velbeno.gifshow.follow.init;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.init.LaunchEvents;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.UserLogoutEvent;
import app.followusers.AliasUpdateListener;
import app.followusers.FollowUsersStorage;
import app.relation.alias.RelationAliasManager;
import poiroute.RouteHolder;
import poisdk.PoiSdkHolder;
import service.ServiceLocator;

/** The start-up modules that wait for the launch: follow storage and the POI SDK. */
@RunWith(RobolectricTestRunner.class)
public class FollowInitModuleTest {

    @After
    public void tearDown() {
        RelationAliasManager aliasManager = ServiceLocator.get(-1878684066);
        aliasManager.changeListeners.removeAll(Collections.singleton(AliasUpdateListener.INSTANCE));
    }

    @Test
    public void launchWiresAliasChangesAndReleasesStoredFollowsOnLogout() {
        LaunchEvents.finishLaunch();

        RelationAliasManager aliasManager = ServiceLocator.get(-1878684066);
        assertTrue(aliasManager.changeListeners.contains(AliasUpdateListener.INSTANCE));
        assertTrue(PoiSdkHolder.initialized);
        assertNotNull(RouteHolder.api);

        FollowUsersStorage.currentUserId = "42";
        RxBus.INSTANCE.post(new UserLogoutEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FollowUsersStorage.currentUserId);
    }
}
