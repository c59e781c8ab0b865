/*
 * Reaches the OTP page through phone login and types a code that differs from the one the login
 * server sent. It taps confirm and checks that the page returns to its idle state with the user
 * still logged out. Confirm hides its text while the request runs, so the test first asserts it is
 * hidden, then polls the main looper until the text shows again.
 */
package login.otp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.login.LLOtpFragment;
import com.kwai.llmerchant.login.widget.VerificationCodeInputView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.PhoneLogin;

/** A wrong OTP leaves the user logged out on the OTP page, with the confirm button back for a retry. */
@RunWith(RobolectricTestRunner.class)
public class OtpVerifyCallbackTest {

    @Test
    public void wrongOtpLetsTheUserRetry() throws Exception {
        QCurrentUser.me().logout();
        LLLoginActivity activity = PhoneLogin.toOtpPage();
        LLOtpFragment otp = (LLOtpFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_fragment_container);
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("LoginApiServer");
        // Reads the third space-separated word of the latest "LoginApiServer" log line as the sent
        // code and picks whichever of 000000 and 111111 differs; if the log gives 000000, 111111
        // is typed.
        String wrong = "000000".equals(log.get(log.size() - 1).msg.split(" ")[2]) ? "111111" : "000000";
        ((VerificationCodeInputView) otp.requireView().findViewById(R.id.otp_code)).setContent(wrong);
        otp.requireView().findViewById(R.id.confirm_btn).performClick();
        assertEquals(View.GONE, otp.getConfirmButtonText().getVisibility());

        // Up to 200 rounds of a 10 ms sleep plus a looper idle, about 2 s, for the failed check to
        // come back.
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
