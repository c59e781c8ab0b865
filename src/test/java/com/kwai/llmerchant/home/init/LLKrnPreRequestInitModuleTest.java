package com.kwai.llmerchant.home.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.init.InitModuleRegistry;

import com.google.gson.JsonParser;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppLogin;

/** The early home-page request (start-up slot 37) reads its switch only for a logged-in user, once. */
@RunWith(RobolectricTestRunner.class)
public class LLKrnPreRequestInitModuleTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
        SwitchConfig.getInstance().consume(JsonParser.parseString("{\"enableOptTTI\":null}").getAsJsonObject());
        LLKrnPreRequestInitModule.enableOptTTI = null;
    }

    @Test
    public void switchIsReadOnlyForLoggedInUsers() {
        SwitchConfig.getInstance().consume(JsonParser.parseString("{\"enableOptTTI\":true}").getAsJsonObject());
        QCurrentUser.me().logout();
        LLKrnPreRequestInitModule.enableOptTTI = null;
        InitModuleRegistry.createModule(37).init();
        assertNull(LLKrnPreRequestInitModule.enableOptTTI);

        AppLogin.newUser();
        InitModuleRegistry.createModule(37).init();
        assertEquals(Boolean.TRUE, LLKrnPreRequestInitModule.enableOptTTI);
    }
}
