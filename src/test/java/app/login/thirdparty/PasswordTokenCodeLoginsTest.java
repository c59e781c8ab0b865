package app.login.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import account.LoginResponse;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.retrofit.model.KwaiException;

import java.util.HashMap;
import java.util.Map;

import login.action.LoginActionFactory;
import login.api.UserApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import response.UserProfileResponse2;
import server.AccountServer;
import service.ServiceLocator;
import testing.PasswordLogins;

/** Login types 1, 4, 7, 8 and 11 of LoginActionFactory, and the session's token and account calls of UserApi, against the account server. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTokenCodeLoginsTest {

    @After
    public void logout() {
        QCurrentUser.ME.logout();
    }

    private static LoginResponse login(int type, Map<String, String> form) {
        return (LoginResponse) LoginActionFactory.createAction(type).fetch(null, form).blockingFirst();
    }

    private static int refusal(int type, Map<String, String> form) {
        try {
            login(type, form);
            fail("type " + type + " logged in with " + form);
        } catch (RuntimeException e) {
            return ((KwaiException) e.getCause()).mErrorCode;
        }
        return 0;
    }

    @Test
    public void passwordTokenAndAppCodeLogins() {
        LoginResponse byMobile = PasswordLogins.login("13900000401");
        assertEquals(11, byMobile.mLoginSource);
        assertEquals(byMobile.mUserInfo.mId, QCurrentUser.ME.getId());
        QCurrentUser.ME.logout();

        Map<String, String> old = new HashMap<>();
        old.put("mobileCountryCode", "+86");
        old.put("mobile", "13900000401");
        old.put("password", "wrong");
        assertEquals(100203, refusal(8, old));
        old.put("password", "pw-13900000401");
        LoginResponse byOldMobile = login(8, old);
        assertEquals(byMobile.mUserInfo.mId, byOldMobile.mUserInfo.mId);

        AccountServer.get().addEmailAccount("tok@example.com", "e-pass");
        Map<String, String> email = new HashMap<>();
        email.put("email", "tok@example.com");
        email.put("password", "e-pass");
        LoginResponse byEmail = login(4, email);
        assertEquals(byEmail.mUserInfo.mId, QCurrentUser.ME.getId());

        Map<String, String> token = new HashMap<>();
        token.put("token", byEmail.mToken);
        LoginResponse byToken = login(7, token);
        assertEquals(byEmail.mUserInfo.mId, byToken.mUserInfo.mId);
        assertNotEquals(byEmail.mToken, byToken.mToken);
        assertEquals(100111, refusal(7, token));

        Map<String, String> code = new HashMap<>();
        code.put("code", AccountServer.get().grantAppCode("YOUR_APP_ID", byToken.mToken));
        LoginResponse byCode = login(11, code);
        assertEquals(byEmail.mUserInfo.mId, byCode.mUserInfo.mId);
        assertEquals(100111, refusal(11, code));
    }

    @Test
    public void sessionTokenAndAccountCalls() {
        LoginResponse login = PasswordLogins.login("13900000402");
        UserApi api = ServiceLocator.get(1559932927);
        assertTrue(api.checkToken().blockingFirst().body().mValid);

        assertEquals(1, api.modifyUser("Alice", "F", false).blockingFirst().getResult());
        UserProfileResponse2 profile = api.getUserProfile(null).blockingFirst().body();
        assertEquals("Alice", profile.mUserInfo.mName);
        assertEquals(400, api.modifyUser("", "F", false).blockingFirst().getResult());

        assertEquals("open-402", api.bindThirdPlatform("WeChat", "access", "open-402").blockingFirst().body().mOpenId);
        Map<String, String> platform = new HashMap<>();
        platform.put("platform", "WeChat");
        platform.put("open_id", "open-402");
        platform.put("access_token", "access");
        assertEquals(login.mUserInfo.mId, api.thirdPlatformLogin(platform).blockingFirst().body().mUserInfo.mId);

        String fresh = api.refreshToken(new HashMap<>(), null).blockingFirst().body().mToken;
        assertNotEquals(login.mToken, fresh);
        ApiResponse<?> stale = api.checkToken().blockingFirst();
        assertEquals(109, stale.getResult());
    }
}
