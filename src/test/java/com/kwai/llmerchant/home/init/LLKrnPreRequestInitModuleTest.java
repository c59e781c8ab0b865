package com.kwai.llmerchant.home.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The early home-page request reads its switch only for a logged-in user, once. */
@RunWith(RobolectricTestRunner.class)
public class LLKrnPreRequestInitModuleTest {

    @Test
    public void switchIsReadOnlyForLoggedInUsers() {
        LLKrnPreRequestInitModule.enableOptTTI = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("enableOptTTI", "true").commit();

        QCurrentUser.me().logout();
        new LLKrnPreRequestInitModule().init();
        assertNull(LLKrnPreRequestInitModule.enableOptTTI);

        QCurrentUser.me().login("42", "me", "token");
        new LLKrnPreRequestInitModule().init();
        assertEquals(Boolean.TRUE, LLKrnPreRequestInitModule.enableOptTTI);
    }
}
