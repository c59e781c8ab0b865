package app.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The common parameters read the patch state and the signed-in user's session through the services the app registers. */
@RunWith(RobolectricTestRunner.class)
public class CommonParamsSessionTest {

    @After
    public void tearDown() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void patchStateAndSessionFollowTheSignedInUser() {
        CommonParams2 params = new CommonParams2();
        assertEquals(0, params.getHotfixVersion());
        assertEquals("1", params.getPatchMode());
        assertNull(params.getBizConfig());

        QCurrentUser.ME.logout();
        assertFalse(params.getSessionActive());
        assertEquals("", params.getSessionExtra());

        QCurrentUser.ME.login("42", "name", "token-42");
        assertTrue(params.getSessionActive());
        assertTrue(params.getSessionReady());
        assertEquals("42", params.getSessionUid());
        assertEquals("token-42", params.getSessionKey());
        assertEquals(1, params.getSessionState());
    }
}
