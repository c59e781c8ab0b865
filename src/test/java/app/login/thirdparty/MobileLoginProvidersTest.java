package app.login.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import account.LoginResponse;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.retrofit.model.KwaiException;

import java.util.HashMap;
import java.util.Map;

import login.api.UserApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AccountServer;
import service.ServiceLocator;

/** Sign-up, verify-code, quick and email login through the login actions, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginProvidersTest {

    @After
    public void logout() {
        QCurrentUser.ME.logout();
    }

    private static Map<String, String> codeForm(String mobile, int type) {
        ((UserApi) ServiceLocator.get(1559932927)).requestMobileCode("+86", mobile, type).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("mobileCountryCode", "+86");
        form.put("mobile", mobile);
        form.put("verifyCode", AccountServer.get().lastSentCode("+86", mobile));
        return form;
    }

    @Test
    public void registerSignsUpAndLogsTheNewUserIn() {
        Map<String, String> form = codeForm("13900000301", 302);
        LoginResponse response = new RegisterLoginProvider().fetch(null, form).blockingFirst();

        assertTrue(response.mIsNewUser);
        assertEquals(16, response.mLoginSource);
        assertEquals("302", form.get("type"));
        assertNotNull(form.get("publicKey"));
        assertEquals(response.mUserInfo.mId, QCurrentUser.ME.getId());
        assertTrue(QCurrentUser.ME.isLogined());
    }

    @Test
    public void verifyCodeLoginLogsTheExistingUserIn() {
        LoginResponse signedUp = new RegisterLoginProvider().fetch(null, codeForm("13900000302", 302)).blockingFirst();
        QCurrentUser.ME.logout();

        LoginResponse response = new PhoneCodeLoginProvider().fetch(null, codeForm("13900000302", 301)).blockingFirst();

        assertFalse(response.mIsNewUser);
        assertEquals(15, response.mLoginSource);
        assertEquals(signedUp.mUserInfo.mId, QCurrentUser.ME.getId());
        assertEquals(response.mToken, QCurrentUser.ME.getToken());
    }

    @Test
    public void quickLoginTradesTheStoredSessionForANewOne() {
        LoginResponse signedUp = new RegisterLoginProvider().fetch(null, codeForm("13900000303", 302)).blockingFirst();

        LoginResponse response = new QuickLoginHandler().fetch(null, new HashMap<>()).blockingFirst();

        assertEquals(6, response.mLoginSource);
        assertEquals(signedUp.mUserInfo.mId, QCurrentUser.ME.getId());
        assertEquals(response.mToken, QCurrentUser.ME.getToken());
        assertFalse(signedUp.mToken.equals(response.mToken));
    }

    @Test
    public void emailLoginLogsTheAccountInByItsPassword() {
        QCurrentUser.ME.logout();
        AccountServer.get().addEmailAccount("shop@example.com", "s3cret");
        Map<String, String> form = new HashMap<>();
        form.put("email", "shop@example.com");
        form.put("password", "wrong");
        try {
            new PhoneLoginProvider().fetch(null, form).blockingFirst();
            fail("a wrong password logged in");
        } catch (RuntimeException e) {
            assertEquals(100203, ((KwaiException) e.getCause()).mErrorCode);
        }
        assertFalse(QCurrentUser.ME.isLogined());

        form.put("password", "s3cret");
        LoginResponse response = new PhoneLoginProvider().fetch(null, form).blockingFirst();
        assertEquals(9, response.mLoginSource);
        assertEquals(response.mUserInfo.mId, QCurrentUser.ME.getId());
    }
}
