package login.otp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.login.LLOtpFragment;

import login.request.LoginApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import response.CodeResponse;

/** A wrong OTP leaves the user logged out on the OTP page, with the confirm button back for a retry. */
@RunWith(RobolectricTestRunner.class)
public class OtpVerifyCallbackTest {

    @Test
    public void wrongOtpLetsTheUserRetry() throws Exception {
        QCurrentUser.me().logout();
        String phone = "1390" + (System.nanoTime() % 10_000_000L);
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
        String wrong = "000000".equals(server.lastSentCode("+86", phone)) ? "111111" : "000000";
        otp.setOtpCode(wrong);
        otp.setConfirmEnabled(true);
        otp.requireView().findViewById(R.id.confirm_btn).performClick();
        assertEquals(View.GONE, otp.getConfirmButtonText().getVisibility());

        for (int i = 0; i < 200 && otp.getConfirmButtonText().getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, otp.getConfirmButtonText().getVisibility());
        assertEquals(View.GONE, otp.getProgressView().getVisibility());
        assertFalse(activity.isFinishing());
        assertFalse(QCurrentUser.me().isLogined());
    }
}
