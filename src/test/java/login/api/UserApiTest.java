package login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import account.LoginResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import response.ApiResponse;
import server.AccountServer;
import service.ServiceLocator;

/** Sign-up and login by mobile code (sent to the device log too) through the account APIs the network setup builds. */
@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    private static Map<String, String> mobileForm(String code) {
        Map<String, String> form = new HashMap<>();
        form.put("mobileCountryCode", "+86");
        form.put("mobile", "13800000042");
        form.put("verifyCode", code);
        return form;
    }

    @Test
    public void signUpThenLoginByMobileCode() {
        UserApi userApi = ServiceLocator.get(1559932927);
        RegisterApi registerApi = ServiceLocator.get(123331342);

        userApi.requestMobileCode("+86", "13800000042", 302).blockingFirst();
        String code = AccountServer.get().lastSentCode("+86", "13800000042");
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("AccountServer");
        assertEquals("code " + code + " sent to +86|13800000042", log.get(log.size() - 1).msg);
        ApiResponse<LoginResponse> wrong = registerApi.signUpByMobile(mobileForm("x" + code)).blockingFirst();
        assertEquals(100111, wrong.getResult());

        LoginResponse signedUp = registerApi.signUpByMobile(mobileForm(code)).blockingFirst().body();
        assertTrue(signedUp.mIsNewUser);

        userApi.requestMobileCode("+86", "13800000042", 301).blockingFirst();
        LoginResponse loggedIn = userApi.loginByMobileVerifyCode(
                mobileForm(AccountServer.get().lastSentCode("+86", "13800000042"))).blockingFirst().body();
        assertFalse(loggedIn.mIsNewUser);
        assertEquals(signedUp.mUserInfo.mId, loggedIn.mUserInfo.mId);

        Map<String, Object> logout = new HashMap<>();
        logout.put("token", loggedIn.mToken);
        assertEquals(1, userApi.logout(logout).blockingFirst().getResult());
    }
}
