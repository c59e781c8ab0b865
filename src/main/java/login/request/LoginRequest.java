package login.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.velbeno.gifshow.util.rx.RxBus;

import account.UserLoginEvent;

import app.login.LoginErrorConsumer;
import app.login.LoginErrorListenerConsumer;
import app.login.LoginMessages;
import app.login.LoginResultConsumer;
import app.login.LoginSuccessConsumer;
import appenv.AppEnv;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import passport.LoginApiHolder;
import preference.AppSharedPreference;
import response.ApiResponse;
import response.CodeResponse;

/**
 * Phone login requests: sends the SMS code request, the code login and the OTP verification through
 * the passport LoginApi (answers read into CodeResponse, results on the main thread), and stores the
 * logged-in user.
 */
public final class LoginRequest {
    private LoginRequest() {
    }

    /** Login result callback of the OTP page; same contract as LoginMessages.LoginCallback. */
    public interface LoginCallback extends LoginMessages.LoginCallback {
    }

    /** Asks the server to send a login code by SMS; the answer tells whether it went out. */
    public static Observable<CodeResponse> sendCode(String countryCode, String phone) {
        return answer(LoginApiHolder.getPassportApi().sendSmsCode(countryCode, phone));
    }

    /** Logs in with phone and SMS code; the answer may ask for the OTP step. */
    public static Disposable login(String countryCode, String phone, String smsCode, LoginMessages.LoginListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("countryCode", countryCode);
        body.addProperty("phone", phone);
        body.addProperty("smsCode", smsCode);
        return answer(LoginApiHolder.getPassportApi().smsLogin(body.toString()))
                .subscribe(new LoginResultConsumer<CodeResponse>(listener), new LoginErrorListenerConsumer<Throwable>(listener));
    }

    /** Completes a login that asked for the OTP step, with the ticket from the first answer. */
    public static Disposable verifyOtpCode(String otpCode, String ticket, LoginMessages.LoginCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("ticket", ticket);
        body.addProperty("otpCode", otpCode);
        return answer(LoginApiHolder.getPassportApi().verifyOtp(body.toString()))
                .subscribe(new LoginSuccessConsumer<CodeResponse>(callback), new LoginErrorConsumer<Throwable>(callback));
    }

    /**
     * Makes the user the current user, remembers the phone for the next login, tells the app that a
     * user logged in and opens the home screen (a login opened for a result leaves that to its caller).
     */
    public static void onLoginSucceeded(CodeResponse.OtpUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        QCurrentUser.ME.startEdit()
                .setId(userInfo.getUserId())
                .setName(userInfo.getUserName())
                .setToken(userInfo.getToken())
                .setPhone(userInfo.getPhone())
                .setCountryCode(userInfo.getCountryCode())
                .setIdentityId(userInfo.getIdentityId())
                .commitChanges();
        if (userInfo.getPhone() != null) {
            AppSharedPreference.setMobile(userInfo.getPhone());
        }
        if (userInfo.getCountryCode() != null) {
            AppSharedPreference.setCountryCode(userInfo.getCountryCode());
        }
        RxBus.INSTANCE.post(new UserLoginEvent());
        Activity page = ActivityContext.getInstance().getCurrentActivity();
        if (page != null && page.getCallingActivity() != null) {
            // A login opened for a result returns to its caller.
            return;
        }
        Context context = AppEnv.APP;
        Intent intent = new Intent(context, LLHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private static Observable<CodeResponse> answer(Observable<ApiResponse<CodeResponse>> call) {
        return call.map(ApiResponse::body).observeOn(AndroidSchedulers.mainThread());
    }
}
