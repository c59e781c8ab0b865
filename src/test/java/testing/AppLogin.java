package testing;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.concurrent.atomic.AtomicLong;

import login.request.LoginApiServer;
import login.request.LoginRequest;
import passport.LoginApi;
import passport.LoginApiHolder;
import response.CodeResponse;

/** Logs a new phone user in through the app's own login (SMS code, then the OTP step), as its login pages do. */
public final class AppLogin {
    /** Numbers of the phones the tests log in; a phone that passed the OTP step before would skip it. */
    private static final AtomicLong PHONES = new AtomicLong();

    private AppLogin() {
    }

    /** A phone number that no test of this process has used. */
    static String newPhone() {
        return String.format("1393%07d", PHONES.incrementAndGet());
    }

    /** The id of the user now logged in. */
    public static String newUser() {
        return newUser(newPhone());
    }

    /** Logs in the user of this phone (made on its first login; a phone that passed the OTP step once skips it) and answers its id. */
    public static String newUser(String phone) {
        LoginApi api = LoginApiHolder.getPassportApi();
        api.sendSmsCode("+86", phone).blockingFirst();
        CodeResponse sms = api.smsLogin("{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\",\"smsCode\":\""
                + LoginApiServer.get().lastSentCode("+86", phone) + "\"}").blockingFirst().body();
        LoginRequest.onLoginSucceeded(!sms.data.needOtpVerify ? sms.data.userInfo : api.verifyOtp("{\"ticket\":\"" + sms.data.ticket
                + "\",\"otpCode\":\"" + LoginApiServer.get().lastSentCode("+86", phone) + "\"}").blockingFirst().body().data.userInfo);
        return QCurrentUser.me().getId();
    }
}
