package com.velbeno.gifshow.follow.init;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kuaishou.llcrm.LaunchTest;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.followusers.AliasUpdateListener;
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
    public void launchWiresAliasChanges() throws Exception {
        // the launcher page finishes the launch (unless an earlier page of the process did)
        Robolectric.buildActivity(LaunchTest.launcher()).setup();
        ShadowLooper.idleMainLooper();

        RelationAliasManager aliasManager = ServiceLocator.get(-1878684066);
        assertTrue(aliasManager.changeListeners.contains(AliasUpdateListener.INSTANCE));
        assertTrue(PoiSdkHolder.initialized);
        assertNotNull(RouteHolder.api);

        // The stored follows released on logout: FollowUsersLoginTest, through the app's login and logout.
    }
}
