package app.login.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.retrofit.model.KwaiException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Carrier one-tap login (action type 5) without a carrier token: the params are filled and the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class CarrierLoginHandlerTest {

    @Test
    public void withoutCarrierTokenTheFilledRequestIsRefused() {
        Map<String, String> params = new HashMap<>();
        try {
            new CarrierLoginHandler().fetch(null, params).blockingFirst();
            fail("login without a carrier token must fail");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof KwaiException);
        }
        assertEquals("46000", params.get("ispType"));
        assertEquals("", params.get("quickLoginToken"));
        assertFalse(params.containsKey("accessCode"));
        assertNotNull(params.get("publicKey"));
        assertFalse(QCurrentUser.ME.isLogined());
    }
}
