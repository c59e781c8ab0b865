package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.kuaishou.llcrm.R;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.login.widget.VerificationCodeInputView;

import java.util.List;

import app.popup5.PopupManager;
import login.request.LoginApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Logs a new phone user in through the app's login page: SMS code, then the OTP page with the code from the device log. */
public final class PhoneLogin {
    private PhoneLogin() {
    }

    /** Goes through the login page's phone page (agreement, SMS code) to its OTP page; returns the login page. */
    public static LLLoginActivity toOtpPage() throws Exception {
        return toOtpPage(Robolectric.buildActivity(LLLoginActivity.class).setup().get());
    }

    /** The same from a login page that is already open. */
    public static LLLoginActivity toOtpPage(LLLoginActivity activity) throws Exception {
        return toOtpPage(activity, AppLogin.newPhone());
    }

    /** The same for this phone's user: one who passed the OTP step before is logged in without it (the page finishes). */
    public static LLLoginActivity toOtpPage(LLLoginActivity activity, String phone) throws Exception {
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).requireView();
        ((EditText) page.findViewById(R.id.phone_et)).setText(phone);
        page.findViewById(R.id.fetch_code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupManager.getPopupConfig().getPopups(activity).get(0).getPopupView()
                .findViewById(R.id.protocol_dialog_positive).performClick();
        ImBridgeCalls.waitFor(() -> page.findViewById(R.id.captcha_code_input).getVisibility() == View.VISIBLE);
        ((EditText) page.findViewById(R.id.captcha_code_et)).setText(LoginApiServer.get().lastSentCode("+86", phone));
        page.findViewById(R.id.confirm_btn).performClick();
        ImBridgeCalls.waitFor(() -> activity.isFinishing()
                || activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).getView() != page);
        return activity;
    }

    /** Logs this phone's user, who passed the OTP step before, in again through a new login page; returns the page, finished. */
    public static LLLoginActivity logInAgain(String phone) throws Exception {
        return toOtpPage(Robolectric.buildActivity(LLLoginActivity.class).setup().get(), phone);
    }

    /** Returns the login page, finished once the user is logged in. */
    public static LLLoginActivity logIn() throws Exception {
        return logIn(new Intent(RuntimeEnvironment.getApplication(), LLLoginActivity.class));
    }

    /** The same for the login page that this intent (one a screen of the app started) opens. */
    public static LLLoginActivity logIn(Intent intent) throws Exception {
        return logIn(Robolectric.buildActivity(LLLoginActivity.class, intent).setup().get());
    }

    /** The same from a login page that is already open. */
    public static LLLoginActivity logIn(LLLoginActivity page) throws Exception {
        LLLoginActivity activity = toOtpPage(page);
        View otp = activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).requireView();
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("LoginApiServer");
        ((VerificationCodeInputView) otp.findViewById(R.id.otp_code)).setContent(log.get(log.size() - 1).msg.split(" ")[2]);
        otp.findViewById(R.id.confirm_btn).performClick();
        ImBridgeCalls.waitFor(activity::isFinishing);
        return activity;
    }
}
