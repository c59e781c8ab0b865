package login.request;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import server.AccountServer;

/**
 * Stand-in for the app's login HTTP API server (the CRM login endpoints the real app reaches over
 * the network): it issues SMS codes, checks them, runs the OTP second step for a phone's first
 * login, and answers with the user. Requests and answers are the JSON bodies the real endpoints
 * take and give. The "SMS" a code would be sent by is the in-memory inbox read by lastSentCode and the device log.
 * The tokens of its logins are sessions of the API server too (AccountServer).
 */
public final class LoginApiServer {
    public static final String PATH_SEND_CODE = "/api/v1/sms/smsCode/send";
    public static final String PATH_SMS_LOGIN = "/rest/crm/app/login/smsLogin";
    public static final String PATH_OTP_VERIFY = "/rest/crm/app/login/otpVerify";

    public static final int RESULT_OK = 1;
    public static final int ERROR_BAD_REQUEST = 400;
    public static final int ERROR_NOT_FOUND = 404;
    public static final int ERROR_TOO_FREQUENT = 100110;
    public static final int ERROR_CODE_WRONG = 100111;
    public static final int ERROR_CODE_EXPIRED = 100112;
    public static final int ERROR_TICKET_INVALID = 100113;

    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final long RESEND_INTERVAL_MS = 60 * 1000L;

    private static final LoginApiServer INSTANCE = new LoginApiServer();

    private final SecureRandom random = new SecureRandom();
    /** Latest SMS code per phone key (country code + phone). */
    private final Map<String, IssuedCode> smsCodes = new HashMap<>();
    /** Pending OTP steps by ticket. */
    private final Map<String, IssuedCode> otpTickets = new HashMap<>();
    /** Every code "sent by SMS" to a phone key, newest last. */
    private final Map<String, String> inbox = new HashMap<>();
    /** Users by phone key. */
    private final Map<String, JsonObject> users = new HashMap<>();
    /** Phone keys that finished the OTP step once and log in directly afterwards. */
    private final Set<String> verifiedPhones = new HashSet<>();
    private int nextUserId = 10001;

    public static LoginApiServer get() {
        return INSTANCE;
    }

    /** Handles one POST and returns the JSON answer. */
    public synchronized String post(String path, String jsonBody) {
        JsonObject body;
        try {
            body = JsonParser.parseString(jsonBody == null || jsonBody.isEmpty() ? "{}" : jsonBody).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(ERROR_BAD_REQUEST, "请求格式错误").toString();
        }
        switch (path) {
            case PATH_SEND_CODE:
                return sendCode(body).toString();
            case PATH_SMS_LOGIN:
                return smsLogin(body).toString();
            case PATH_OTP_VERIFY:
                return otpVerify(body).toString();
            default:
                return error(ERROR_NOT_FOUND, "接口不存在").toString();
        }
    }

    /** The last code "sent by SMS" to a phone, as its owner reads it. */
    public synchronized String lastSentCode(String countryCode, String phone) {
        return inbox.get(key(countryCode, phone));
    }

    /** Forgets every code, ticket, user and verified phone; a user made later still gets an id never given out (as the IM server keeps each user's data by id). */
    public synchronized void reset() {
        smsCodes.clear();
        otpTickets.clear();
        inbox.clear();
        users.clear();
        verifiedPhones.clear();
    }

    private JsonObject sendCode(JsonObject body) {
        String countryCode = str(body, "countryCode");
        String phone = str(body, "phone");
        if (!validPhone(phone)) {
            return error(ERROR_BAD_REQUEST, "手机号格式错误");
        }
        String key = key(countryCode, phone);
        long now = System.currentTimeMillis();
        IssuedCode previous = smsCodes.get(key);
        if (previous != null && now - previous.issuedAt < RESEND_INTERVAL_MS) {
            return error(ERROR_TOO_FREQUENT, "验证码发送过于频繁，请稍后再试");
        }
        IssuedCode code = new IssuedCode(newCode(), key, now);
        smsCodes.put(key, code);
        inbox.put(key, code.code);
        Log.i("LoginApiServer", "SMS code " + code.code + " sent to " + key);
        return ok(null);
    }

    private JsonObject smsLogin(JsonObject body) {
        String countryCode = str(body, "countryCode");
        String phone = str(body, "phone");
        String smsCode = str(body, "smsCode");
        String key = key(countryCode, phone);
        IssuedCode issued = smsCodes.get(key);
        if (issued == null || smsCode == null || !issued.code.equals(smsCode)) {
            return error(ERROR_CODE_WRONG, "验证码错误");
        }
        if (System.currentTimeMillis() - issued.issuedAt > CODE_TTL_MS) {
            smsCodes.remove(key);
            return error(ERROR_CODE_EXPIRED, "验证码已过期，请重新获取");
        }
        smsCodes.remove(key);
        JsonObject user = userFor(key, countryCode, phone);
        if (!verifiedPhones.contains(key)) {
            // First login of this phone: a second code goes out and the login waits for it.
            String ticket = UUID.randomUUID().toString();
            IssuedCode otp = new IssuedCode(newCode(), key, System.currentTimeMillis());
            otpTickets.put(ticket, otp);
            inbox.put(key, otp.code);
            Log.i("LoginApiServer", "OTP code " + otp.code + " sent to " + key);
            JsonObject data = new JsonObject();
            data.addProperty("needOtpVerify", true);
            data.addProperty("ticket", ticket);
            return ok(data);
        }
        return ok(loginData(user));
    }

    private JsonObject otpVerify(JsonObject body) {
        String ticket = str(body, "ticket");
        String otpCode = str(body, "otpCode");
        IssuedCode otp = ticket == null ? null : otpTickets.get(ticket);
        if (otp == null) {
            return error(ERROR_TICKET_INVALID, "登录已失效，请重新登录");
        }
        if (System.currentTimeMillis() - otp.issuedAt > CODE_TTL_MS) {
            otpTickets.remove(ticket);
            return error(ERROR_CODE_EXPIRED, "验证码已过期，请重新登录");
        }
        if (otpCode == null || !otp.code.equals(otpCode)) {
            return error(ERROR_CODE_WRONG, "OTP码错误");
        }
        otpTickets.remove(ticket);
        verifiedPhones.add(otp.phoneKey);
        return ok(loginData(users.get(otp.phoneKey)));
    }

    private JsonObject userFor(String key, String countryCode, String phone) {
        JsonObject user = users.get(key);
        if (user == null) {
            user = new JsonObject();
            String userId = String.valueOf(nextUserId++);
            user.addProperty("userId", userId);
            user.addProperty("identityId", "ID" + userId);
            String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
            user.addProperty("userName", "商家" + tail);
            user.addProperty("phone", phone);
            user.addProperty("countryCode", countryCode);
            users.put(key, user);
        }
        return user;
    }

    private JsonObject loginData(JsonObject user) {
        JsonObject userInfo = user.deepCopy();
        userInfo.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        AccountServer.get().addSession(str(userInfo, "token"), str(user, "countryCode"), str(user, "phone"),
                str(user, "userId"), str(user, "userName"));
        JsonObject data = new JsonObject();
        data.addProperty("needOtpVerify", false);
        data.add("userInfo", userInfo);
        return data;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("\\d{5,15}");
    }

    private static String key(String countryCode, String phone) {
        return (countryCode == null ? "" : countryCode.trim()) + "|" + (phone == null ? "" : phone.trim());
    }

    private static String str(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", RESULT_OK);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", code);
        answer.addProperty("error_msg", msg);
        return answer;
    }

    private static final class IssuedCode {
        final String code;
        final String phoneKey;
        final long issuedAt;

        IssuedCode(String code, String phoneKey, long issuedAt) {
            this.code = code;
            this.phoneKey = phoneKey;
            this.issuedAt = issuedAt;
        }
    }
}
