package passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import login.request.LoginApiServer;
import response.ApiResponse;
import response.CodeResponse;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passport LoginApi, built by the app's Retrofit set-up and answered by the login server. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    private static final String COUNTRY = "+86";
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() {
        LoginApiServer.get().reset();
    }

    private static String body(String... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.addProperty(pairs[i], pairs[i + 1]);
        }
        return json.toString();
    }

    @Test
    public void smsLoginOfANewPhoneGoesThroughTheOtpStep() {
        LoginApi api = LoginApiHolder.getPassportApi();
        assertEquals(1, api.sendSmsCode(COUNTRY, PHONE).blockingFirst().getResult());

        String sms = LoginApiServer.get().lastSentCode(COUNTRY, PHONE);
        ApiResponse<CodeResponse> login = api.smsLogin(body("countryCode", COUNTRY, "phone", PHONE, "smsCode", sms)).blockingFirst();
        assertEquals(1, login.getResult());
        assertTrue(login.body().getData().getNeedOtpVerify());

        String otp = LoginApiServer.get().lastSentCode(COUNTRY, PHONE);
        ApiResponse<CodeResponse> verified = api.verifyOtp(body("ticket", login.body().getData().getTicket(), "otpCode", otp)).blockingFirst();
        assertEquals(1, verified.getResult());
        assertNotNull(verified.body().getData().getUserInfo().getUserId());
    }

    @Test
    public void wrongCodeAndTooFrequentResendAreRefused() {
        LoginApi api = LoginApiHolder.getPassportApi();
        api.sendSmsCode(COUNTRY, PHONE).blockingFirst();
        ApiResponse<CodeResponse> again = api.sendSmsCode(COUNTRY, PHONE).blockingFirst();
        assertEquals(LoginApiServer.ERROR_TOO_FREQUENT, again.getResult());

        ApiResponse<CodeResponse> wrong = api.smsLogin(body("countryCode", COUNTRY, "phone", PHONE, "smsCode", "000000x")).blockingFirst();
        assertEquals(LoginApiServer.ERROR_CODE_WRONG, wrong.getResult());
        assertEquals(LoginApiServer.ERROR_CODE_WRONG, (int) wrong.body().getCode());
    }
}
