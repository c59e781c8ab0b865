package com.kwai.llmerchant.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;

import login.request.LoginApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import response.CodeResponse;

/** A first login asked for an OTP: the OTP page sends the code with the server's ticket and the user is logged in. */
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
        otp.setOtpCode(server.lastSentCode("+86", phone));
        otp.setConfirmEnabled(true);
        otp.requireView().findViewById(R.id.confirm_btn).performClick();

        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(QCurrentUser.me().isLogined());
    }
}
