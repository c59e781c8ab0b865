package com.kwai.llmerchant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.login.util.LoginStatusChecker;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import login.request.LoginApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import response.CodeResponse;

/**
 * A first login asked for an OTP: the OTP page sends the code (read from the device log) with the server's ticket and
 * the user is logged in, with a session that the API server knows.
 */
@RunWith(RobolectricTestRunner.class)
public class LLOtpFragmentTest {

    @Test
    public void rightOtpCodeLogsTheUserIn() throws Exception {
        QCurrentUser.me().logout();
        String phone = "1380" + (System.nanoTime() % 10_000_000L);
        LoginApiServer server = LoginApiServer.get();
        server.post(LoginApiServer.PATH_SEND_CODE, "{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\"}");
        String answer = server.post(LoginApiServer.PATH_SMS_LOGIN, "{\"countryCode\":\"+86\",\"phone\":\"" + phone
                + "\",\"smsCode\":\"" + server.lastSentCode("+86", phone) + "\"}");
        CodeResponse needOtp = new Gson().fromJson(answer, CodeResponse.class);
        assertTrue(needOtp.data.needOtpVerify);

        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.gotoVerificationCodePage(needOtp, phone);
        shadowOf(Looper.getMainLooper()).idle();
        LLOtpFragment otp = (LLOtpFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_fragment_container);
        // The codes go to the device log with their phone, where the user reads them.
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("LoginApiServer");
        String sent = log.get(log.size() - 1).msg;
        assertEquals("OTP code " + server.lastSentCode("+86", phone) + " sent to +86|" + phone, sent);
        otp.setOtpCode(sent.split(" ")[2]);
        otp.setConfirmEnabled(true);
        otp.requireView().findViewById(R.id.confirm_btn).performClick();

        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(QCurrentUser.me().isLogined());

        // The login's session is the API server's too: the login check finds the user logged in.
        TestObserver<Boolean> check = LoginStatusChecker.checkLoginStatus(RequestTiming.ON_HOME_PAGE_CREATED).test();
        assertTrue(check.await(10, TimeUnit.SECONDS));
        check.assertValue(true);
        QCurrentUser.me().logout();
    }
}
