package com.velbeno.gifshow.follow.init;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeno.gifshow.util.rx.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.UserLogoutEvent;
import app.followusers.AliasUpdateListener;
import app.followusers.FollowUsersStorage;
import app.relation.alias.RelationAliasManager;
import misc.SharedHolder;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class FollowInitModuleTest {

    @After
    public void tearDown() {
        RelationAliasManager aliasManager = ServiceLocator.get(-1878684066);
        aliasManager.changeListeners.remove(AliasUpdateListener.INSTANCE);
    }

    @Test
    public void wiresAliasChangesAndReleasesStoredFollowsOnLogout() {
        new FollowInitModule().execute(SharedHolder.INSTANCE);

        RelationAliasManager aliasManager = ServiceLocator.get(-1878684066);
        assertTrue(aliasManager.changeListeners.contains(AliasUpdateListener.INSTANCE));

        FollowUsersStorage.currentUserId = "42";
        RxBus.INSTANCE.post(new UserLogoutEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FollowUsersStorage.currentUserId);
    }
}
