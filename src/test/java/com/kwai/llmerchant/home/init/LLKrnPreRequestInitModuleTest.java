/*
 * Puts enableOptTTI into the heartbeat answer for a new user, requests a heartbeat and polls until
 * SwitchConfig reports the switch on. It then runs the start-up module created for slot 37 twice.
 * Logged out, the module leaves its static enableOptTTI null; logged in, it sets it true and
 * starts the KRN activity for the home bundle. tearDown resets both the switch and the static
 * field so nothing carries into another test.
 */
package com.kwai.llmerchant.home.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.init.InitModuleRegistry;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;
import testing.AppLogin;

/**
 * The early home-page request (start-up slot 37) reads its switch (from the heartbeat answer) only for a logged-in
 * user, and then opens the home bundle's page through the KRN host.
 */
@RunWith(RobolectricTestRunner.class)
public class LLKrnPreRequestInitModuleTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
        // Consuming a null enableOptTTI resets the switch that this test's heartbeat turned on.
        SwitchConfig.getInstance().consume(JsonParser.parseString("{\"enableOptTTI\":null}").getAsJsonObject());
        LLKrnPreRequestInitModule.enableOptTTI = null;
    }

    @Test
    public void switchIsReadOnlyForLoggedInUsersAndOpensTheHomeBundle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiServer.get().heartbeatServer.put(AppLogin.newUser(), "enableOptTTI", new JsonPrimitive(true));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        // Up to 200 passes of idling and 50 ms, about ten seconds, until the heartbeat answer has
        // turned the switch on.
        for (int i = 0; i < 200 && !SwitchConfig.isOn("enableOptTTI"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Logging out and nulling the field first means a null afterwards shows that the
        // logged-out init did not read the switch.
        QCurrentUser.me().logout();
        LLKrnPreRequestInitModule.enableOptTTI = null;
        InitModuleRegistry.createModule(37).init();
        assertNull(LLKrnPreRequestInitModule.enableOptTTI);

        AppLogin.newUser();
        // Clearing earlier started activities makes getNextStartedActivity return the one this
        // init starts.
        shadowOf(app).clearNextStartedActivities();
        InitModuleRegistry.createModule(37).init();
        assertEquals(Boolean.TRUE, LLKrnPreRequestInitModule.enableOptTTI);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(KwaiRnActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        assertEquals("SyvoRaCrmHome", started.getData().getQueryParameter("bundleId"));
        // The start comes from the application rather than an activity, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
