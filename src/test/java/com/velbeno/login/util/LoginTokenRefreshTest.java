package com.velbeno.login.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anonymous.AnonymousPrefs;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.RefreshTokenResponse;
import store.AccountStore;

/** Refreshing the visitor token when due, and keeping refreshed login tokens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTokenRefreshTest {

    @After
    public void clear() {
        QCurrentUser.ME.logout();
        AnonymousPrefs.sPreferences.edit().clear().commit();
    }

    @Test
    public void dueVisitorTokenIsRefreshedAndStored() throws Exception {
        AnonymousPrefs.sPreferences.edit().clear().commit();
        AnonymousTokenManager.requestRefresh(RequestTiming.DEFAULT);
        for (int i = 0; i < 100 && !AnonymousPrefs.sPreferences.contains("anonymous_retryTime"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(AnonymousPrefs.sPreferences.getString("anonymous_kuaishou_api_visitor_st", "").isEmpty());
        assertEquals(2, AnonymousPrefs.sPreferences.getInt("anonymous_retryTime", 0));
        // Refreshed a moment ago: not due again.
        assertFalse(new net.RefreshTimeCallable(AnonymousPrefs.sPreferences.getLong("anonymous_refreshTime", 0)).call());
    }

    @Test
    public void refreshedTokensBecomeTheUsersTokens() {
        QCurrentUser.ME.startEdit().setId("42").setToken("old").commitChanges();
        RefreshTokenResponse response = new RefreshTokenResponse();
        response.mToken = "api-st";
        response.passToken = "pass";
        response.quickLoginToken = "quick";
        response.mQuickloginTokenExpireTime = 99L;

        LoginTokenPersister.INSTANCE.accept(response);

        assertEquals("api-st", QCurrentUser.ME.getToken());
        assertEquals("pass", QCurrentUser.ME.getPassToken());
        assertEquals("quick", AccountStore.sPreferences.getString("quick_login_token", null));
        assertTrue(AccountStore.sPreferences.getLong("quick_login_token_time", 0) > 0);
    }
}
