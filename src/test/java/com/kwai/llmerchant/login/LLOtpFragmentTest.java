package com.kwai.llmerchant.login;

import static org.junit.Assert.assertTrue;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.login.util.LoginStatusChecker;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.PhoneLogin;

/**
 * A first login asked for an OTP: the phone page moves to the OTP page, which sends the code (read from the device
 * log) with the server's ticket and the user is logged in, with a session that the API server knows.
 */
@RunWith(RobolectricTestRunner.class)
public class LLOtpFragmentTest {

    @Test
    public void rightOtpCodeLogsTheUserIn() throws Exception {
        QCurrentUser.me().logout();
        LLLoginActivity activity = PhoneLogin.logIn();
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("LoginApiServer");
        assertTrue(log.get(log.size() - 1).msg, log.get(log.size() - 1).msg.startsWith("OTP code "));
        assertTrue(activity.isFinishing());
        assertTrue(QCurrentUser.me().isLogined());
        // The login's session is the API server's too: the login check finds the user logged in.
        TestObserver<Boolean> check = LoginStatusChecker.checkLoginStatus(RequestTiming.ON_HOME_PAGE_CREATED).test();
        assertTrue(check.await(10, TimeUnit.SECONDS));
        check.assertValue(true);
        QCurrentUser.me().logout();
    }
}
