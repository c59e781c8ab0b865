package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.kuaishou.llcrm.R;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.login.LLOtpFragment;

import java.util.List;

import login.request.LoginApiServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import response.CodeResponse;

/** Logs a new phone user in through the app's login page: SMS code, then the OTP page with the code from the device log. */
public final class PhoneLogin {
    private PhoneLogin() {
    }

    /** Returns the login page, finished once the user is logged in. */
    public static LLLoginActivity logIn() throws Exception {
        String phone = "1390" + (System.nanoTime() % 10_000_000L);
        LoginApiServer server = LoginApiServer.get();
        server.post(LoginApiServer.PATH_SEND_CODE, "{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\"}");
        String answer = server.post(LoginApiServer.PATH_SMS_LOGIN, "{\"countryCode\":\"+86\",\"phone\":\"" + phone
                + "\",\"smsCode\":\"" + server.lastSentCode("+86", phone) + "\"}");
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.gotoVerificationCodePage(new Gson().fromJson(answer, CodeResponse.class), phone);
        shadowOf(Looper.getMainLooper()).idle();
        LLOtpFragment otp = (LLOtpFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container);
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("LoginApiServer");
        otp.setOtpCode(log.get(log.size() - 1).msg.split(" ")[2]);
        otp.setConfirmEnabled(true);
        otp.requireView().findViewById(R.id.confirm_btn).performClick();
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }
}
