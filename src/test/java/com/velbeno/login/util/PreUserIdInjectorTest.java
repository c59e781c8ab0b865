package com.velbeno.login.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.PuidResponse;

/** The pre-user id the server issues is sent as pUid with requests; without one a stale pUid is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PreUserIdInjectorTest {
    @Test
    public void issuedIdIsAddedAndAMissingOneRemoved() {
        Map<String, String> params = new HashMap<>();
        params.put("pUid", "stale");
        PreUserIdInjector.INSTANCE.addParams(params);
        assertFalse(params.containsKey("pUid"));

        PuidResponse response = new PuidResponse();
        response.mPuid = "p-42";
        response.mRefreshTimeInterval = 600_000L;
        PreUserIdUpdater.INSTANCE.accept(response);
        PreUserIdInjector.INSTANCE.addParams(params);
        assertEquals("p-42", params.get("pUid"));
        QCurrentUser.me().setPreUserId(null);
    }
}
