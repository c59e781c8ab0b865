package server;

import android.util.Log;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the account endpoints of the app's API server (n/user/...): it sends mobile codes
 * (to the in-memory inbox read by lastSentCode, and to the device log), logs a mobile in with its code, signs a new
 * mobile up, logs a session out, trades a live session for a new one (quick login) and logs an email account in by
 * its password. A code is good for one use; login needs an account for the
 * mobile, sign-up needs none. The passport login (LoginApiServer) adds its sessions here too.
 * It also logs an account in by mobile or email and password, by a live session's token and by a login code granted
 * to an app, checks and refreshes a session, and changes the session's user (name, sex, bound platform).
 */
public final class AccountServer {

    static final String PATH_REQUEST_CODE = "/n/user/requestMobileCode";
    static final String PATH_LOGIN_BY_CODE = "/n/user/login/mobileVerifyCode";
    static final String PATH_REGISTER = "/n/user/register/mobileV2";
    static final String PATH_LOGOUT = "/n/user/logout";
    static final String PATH_QUICK_LOGIN = "/rest/n/user/login/quickLogin";
    static final String PATH_LOGIN_BY_OLD_EMAIL = "/n/user/login/oldEmail";
    static final String PATH_CARRIER_LOGIN = "/n/user/login/mobileQuick";
    static final String PATH_THIRD_PLATFORM_LOGIN = "/user/thirdPlatformLogin";
    static final String PATH_REFRESH_VISITOR_TOKEN = "/rest/zt/pass/refresh/anonymousToken";
    static final String PATH_BIND_MOBILE_CHECK = "/rest/n/user/bindNewMobile/antispamCheck";
    static final String PATH_LOGIN_PRECHECK = "/rest/n/user/login/preCheck";
    static final String PATH_PROFILE = "/n/user/profile";
    static final String PATH_SYNC_USER_INFO = "/n/user/login/synUserInfo";
    static final String PATH_LOGIN_BY_MOBILE = "/n/user/login/mobile";
    static final String PATH_LOGIN_BY_OLD_MOBILE = "/n/user/login/oldMobile";
    static final String PATH_LOGIN_BY_EMAIL = "/n/user/login/email";
    static final String PATH_LOGIN_BY_TOKEN = "/n/user/login/token";
    static final String PATH_LOGIN_BY_APP_CODE = "/rest/n/user/login/code";
    static final String PATH_CHECK_TOKEN = "/rest/n/token/infra/checkToken";
    static final String PATH_REFRESH_TOKEN = "/rest/n/token/infra/refreshToken";
    static final String PATH_MODIFY = "/n/user/modify";
    static final String PATH_BIND_THIRD_PLATFORM = "/n/user/thirdPlatform/bind";
    /** How long a session lasts from its login or refresh. */
    static final long SESSION_MILLIS = 7L * 24 * 3600 * 1000;

    static final int ERROR_CODE_WRONG = 100111;
    static final int ERROR_NO_ACCOUNT = 100201;
    static final int ERROR_ACCOUNT_EXISTS = 100202;
    static final int ERROR_NOT_LOGGED_IN = 109;
    static final int ERROR_PASSWORD_WRONG = 100203;

    private static final AccountServer INSTANCE = new AccountServer();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> inbox = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /** Passwords by account key ("email|address" or "countryCode|mobile"). */
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Long> sessionStarts = new HashMap<>();
    /** Login codes granted to an app: code to "appId|userId", good for one use. */
    private final Map<String, String> appCodes = new HashMap<>();
    /** Platform accounts bound to a user ("platform|name|openId" to user id). */
    private final Map<String, String> boundPlatforms = new HashMap<>();
    private final Map<String, String> visitorTokens = new HashMap<>();
    private int nextUserId = 20001;

    public static AccountServer get() {
        return INSTANCE;
    }

    static boolean serves(String path) {
        return path.equals(PATH_REQUEST_CODE) || path.equals(PATH_LOGIN_BY_CODE) || path.equals(PATH_REGISTER)
                || path.equals(PATH_LOGOUT) || path.equals(PATH_QUICK_LOGIN)
                || path.equals(PATH_LOGIN_BY_OLD_EMAIL) || path.equals(PATH_CARRIER_LOGIN)
                || path.equals(PATH_THIRD_PLATFORM_LOGIN) || path.equals(PATH_REFRESH_VISITOR_TOKEN)
                || path.equals(PATH_BIND_MOBILE_CHECK) || path.equals(PATH_LOGIN_PRECHECK)
                || path.equals(PATH_PROFILE) || path.equals(PATH_SYNC_USER_INFO)
                || path.equals(PATH_LOGIN_BY_MOBILE) || path.equals(PATH_LOGIN_BY_OLD_MOBILE)
                || path.equals(PATH_LOGIN_BY_EMAIL) || path.equals(PATH_LOGIN_BY_TOKEN)
                || path.equals(PATH_LOGIN_BY_APP_CODE) || path.equals(PATH_CHECK_TOKEN)
                || path.equals(PATH_REFRESH_TOKEN) || path.equals(PATH_MODIFY) || path.equals(PATH_BIND_THIRD_PLATFORM);
    }

    /** An account that signs in by email and password (made on the account site, not through the app). */
    public synchronized void addEmailAccount(String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(nextUserId++));
        user.addProperty("user_name", email);
        users.put("email|" + email, user);
        passwords.put("email|" + email, password);
    }

    /** Gives the mobile's account (made on first use) a password, as the account site does. */
    public synchronized void setMobilePassword(String countryCode, String mobile, String password) {
        String key = key(countryCode, mobile);
        if (!users.containsKey(key)) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", String.valueOf(nextUserId++));
            user.addProperty("user_name", mobile);
            users.put(key, user);
        }
        passwords.put(key, password);
    }

    /** A one-use login code that the account site grants to an app for the user of a live session, or null. */
    public synchronized String grantAppCode(String appId, String sessionToken) {
        String userId = userOf(sessionToken);
        if (userId == null) {
            return null;
        }
        String code = UUID.randomUUID().toString();
        appCodes.put(code, appId + "|" + userId);
        return code;
    }

    /** The last code sent to a mobile, as its owner reads it. */
    public synchronized String lastSentCode(String countryCode, String mobile) {
        return inbox.get(key(countryCode, mobile));
    }

    /** A session that the passport login handed out: it signs in the account of its mobile, made on first login. */
    public synchronized void addSession(String token, String countryCode, String mobile, String userId, String userName) {
        String key = key(countryCode, mobile);
        if (!users.containsKey(key)) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", userId);
            user.addProperty("user_name", userName);
            users.put(key, user);
        }
        sessions.put(token, users.get(key).get("user_id").getAsString());
    }

    /** The users whose account is one of these mobiles (in any country). */
    synchronized com.google.gson.JsonArray usersWithMobiles(java.util.Collection<String> mobiles) {
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        for (Map.Entry<String, JsonObject> entry : users.entrySet()) {
            String[] parts = entry.getKey().split("\\|", 2);
            if (!parts[0].equals("email") && !parts[0].equals("platform") && mobiles.contains(parts[1])) {
                found.add(entry.getValue().deepCopy());
            }
        }
        return found;
    }

    /** The user of a live session, or null. */
    synchronized String userOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized String answer(String path, JsonObject form) {
        switch (path) {
            case PATH_REQUEST_CODE: {
                String mobile = ShareServer.string(form, "mobile");
                if (mobile == null || mobile.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "mobile missing").toString();
                }
                String key = key(ShareServer.string(form, "mobileCountryCode"), mobile);
                inbox.put(key, String.format("%06d", random.nextInt(1000000)));
                Log.i("AccountServer", "code " + inbox.get(key) + " sent to " + key);
                return ok().toString();
            }
            case PATH_LOGIN_BY_CODE:
            case PATH_REGISTER: {
                String key = key(ShareServer.string(form, "mobileCountryCode"), ShareServer.string(form, "mobile"));
                String code = inbox.get(key);
                if (code == null || !code.equals(ShareServer.string(form, "verifyCode"))) {
                    return ApiServer.error(ERROR_CODE_WRONG, "wrong verify code").toString();
                }
                boolean register = path.equals(PATH_REGISTER);
                JsonObject user = users.get(key);
                if (register == (user != null)) {
                    return register ? ApiServer.error(ERROR_ACCOUNT_EXISTS, "mobile already registered").toString()
                            : ApiServer.error(ERROR_NO_ACCOUNT, "no account for this mobile").toString();
                }
                inbox.remove(key);
                if (register) {
                    user = new JsonObject();
                    user.addProperty("user_id", String.valueOf(nextUserId++));
                    user.addProperty("user_name", ShareServer.string(form, "mobile"));
                    users.put(key, user);
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, user.get("user_id").getAsString());
                JsonObject answer = ok();
                answer.add("user", user.deepCopy());
                answer.addProperty("token", token);
                answer.addProperty("kuaishou.api_st", token);
                answer.addProperty("isNewUser", register);
                answer.addProperty("mobile", ShareServer.string(form, "mobile"));
                answer.addProperty("mobileCountryCode", ShareServer.string(form, "mobileCountryCode"));
                return answer.toString();
            }
            case PATH_QUICK_LOGIN: {
                // A live session of the user is traded for a new one.
                String userId = ShareServer.string(form, "userId");
                String old = ShareServer.string(form, "quickloginToken");
                if (old == null || userId == null || !userId.equals(sessions.get(old))) {
                    return ApiServer.error(ERROR_NOT_LOGGED_IN, "not logged in").toString();
                }
                sessions.remove(old);
                JsonObject user = null;
                for (JsonObject candidate : users.values()) {
                    if (userId.equals(candidate.get("user_id").getAsString())) {
                        user = candidate;
                    }
                }
                return newSession(user).toString();
            }
            case PATH_LOGIN_BY_OLD_EMAIL:
            case PATH_LOGIN_BY_EMAIL:
            case PATH_LOGIN_BY_MOBILE:
            case PATH_LOGIN_BY_OLD_MOBILE: {
                String key = path.equals(PATH_LOGIN_BY_MOBILE) || path.equals(PATH_LOGIN_BY_OLD_MOBILE)
                        ? key(ShareServer.string(form, "mobileCountryCode"), ShareServer.string(form, "mobile"))
                        : "email|" + ShareServer.string(form, "email");
                String password = passwords.get(key);
                if (password == null) {
                    return ApiServer.error(ERROR_NO_ACCOUNT, "no account for this " + key.split("\\|")[0]).toString();
                }
                if (!password.equals(ShareServer.string(form, "password"))) {
                    return ApiServer.error(ERROR_PASSWORD_WRONG, "wrong password").toString();
                }
                return newSession(users.get(key)).toString();
            }
            case PATH_LOGIN_BY_TOKEN:
            case PATH_LOGIN_BY_APP_CODE: {
                // A live session's token is traded for a new session; an app's login code is good for one login.
                String userId;
                if (path.equals(PATH_LOGIN_BY_TOKEN)) {
                    userId = sessions.remove(String.valueOf(ShareServer.string(form, "token")));
                } else {
                    String grant = appCodes.get(String.valueOf(ShareServer.string(form, "code")));
                    userId = grant != null && grant.startsWith(ShareServer.string(form, "appId") + "|") ? grant.split("\\|", 2)[1] : null;
                    appCodes.remove(String.valueOf(ShareServer.string(form, "code")));
                }
                JsonObject user = userById(userId);
                if (user == null) {
                    return ApiServer.error(ERROR_CODE_WRONG, "token or code not recognised").toString();
                }
                return newSession(user).toString();
            }
            case PATH_CHECK_TOKEN:
            case PATH_REFRESH_TOKEN: {
                String token = String.valueOf(ShareServer.string(form, appenv.AppEnv.apiServiceTokenKey));
                if (!sessions.containsKey(token)) {
                    return ApiServer.error(ERROR_NOT_LOGGED_IN, "not logged in").toString();
                }
                JsonObject answer = ok();
                if (path.equals(PATH_CHECK_TOKEN)) {
                    answer.addProperty("valid", true);
                    answer.addProperty("expireTime", expireTime(token));
                    return answer.toString();
                }
                String fresh = UUID.randomUUID().toString();
                sessions.put(fresh, sessions.remove(token));
                sessionStarts.remove(token);
                sessionStarts.put(fresh, System.currentTimeMillis());
                answer.addProperty("kuaishou.api_st", fresh);
                answer.addProperty("expireTime", expireTime(fresh));
                return answer.toString();
            }
            case PATH_MODIFY:
            case PATH_BIND_THIRD_PLATFORM: {
                JsonObject user = userById(sessions.get(String.valueOf(ShareServer.string(form, appenv.AppEnv.apiServiceTokenKey))));
                if (user == null) {
                    return ApiServer.error(ERROR_NOT_LOGGED_IN, "not logged in").toString();
                }
                String[] fields = path.equals(PATH_MODIFY) ? new String[] {"user_name", "user_sex"} : new String[] {"platform", "accessToken", "openId"};
                for (String field : fields) {
                    String value = ShareServer.string(form, field);
                    if (value == null || value.isEmpty()) {
                        return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, field + " missing").toString();
                    }
                }
                JsonObject answer = ok();
                if (path.equals(PATH_MODIFY)) {
                    user.addProperty("user_name", ShareServer.string(form, "user_name"));
                    user.addProperty("user_sex", ShareServer.string(form, "user_sex"));
                    return answer.toString();
                }
                // The platform account now logs in as this user (thirdPlatformLogin keys it by platform and open id).
                boundPlatforms.put("platform|" + ShareServer.string(form, "platform") + "|" + ShareServer.string(form, "openId"),
                        user.get("user_id").getAsString());
                answer.addProperty("platform", ShareServer.string(form, "platform"));
                answer.addProperty("openId", ShareServer.string(form, "openId"));
                return answer.toString();
            }
            case PATH_CARRIER_LOGIN: {
                // A carrier token is resolved to its phone number by the carrier's gateway, which no stand-in reaches.
                if (ShareServer.string(form, "quickLoginToken") == null || ShareServer.string(form, "quickLoginToken").isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "quickLoginToken missing").toString();
                }
                return ApiServer.error(ERROR_NO_ACCOUNT, "carrier token not recognised").toString();
            }
            case PATH_THIRD_PLATFORM_LOGIN: {
                // The platform's token stands for its account (open_id); the first login of an account signs it up.
                String platform = ShareServer.string(form, "platform");
                String openId = ShareServer.string(form, "open_id");
                String accessToken = ShareServer.string(form, "access_token");
                if (platform == null || openId == null || openId.isEmpty() || accessToken == null || accessToken.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "platform token missing").toString();
                }
                String key = "platform|" + platform + "|" + openId;
                JsonObject user = users.containsKey(key) ? users.get(key) : userById(boundPlatforms.get(key));
                boolean created = user == null;
                if (created) {
                    user = new JsonObject();
                    user.addProperty("user_id", String.valueOf(nextUserId++));
                    user.addProperty("user_name", platform + " " + openId);
                    users.put(key, user);
                }
                JsonObject answer = newSession(user);
                answer.addProperty("isNewThirdPlatformUser", created);
                return answer.toString();
            }
            case PATH_REFRESH_VISITOR_TOKEN: {
                // A known visitor token is traded for a new one of the same visitor; any other caller becomes a new visitor.
                String visitorId = visitorTokens.remove(String.valueOf(ShareServer.string(form, "kuaishou.api.visitor_st")));
                if (visitorId == null) {
                    visitorId = "v" + nextUserId++;
                }
                String token = UUID.randomUUID().toString();
                visitorTokens.put(token, visitorId);
                JsonObject answer = ok();
                answer.addProperty("kuaishou.api.visitor_st", token);
                answer.addProperty("userId", visitorId);
                answer.addProperty("security", UUID.randomUUID().toString());
                answer.addProperty("refreshTime", System.currentTimeMillis() / 1000L + 3600L);
                answer.addProperty("retryTimes", 2);
                return answer.toString();
            }
            case PATH_LOGIN_PRECHECK: {
                // Third-party login is open for the platforms the account server knows.
                String type = ShareServer.string(form, "type");
                if (!"WeChat".equals(type) && !"QQ".equals(type) && !"Sina".equals(type)) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "").toString();
                }
                return ok().toString();
            }
            case PATH_BIND_MOBILE_CHECK: {
                // A mobile that already has an account needs the extra check before it is bound anew.
                String mobile = ShareServer.string(form, "mobile");
                if (mobile == null || mobile.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "mobile missing").toString();
                }
                boolean taken = users.containsKey(key(ShareServer.string(form, "countryCode"), mobile));
                JsonObject answer = ok();
                answer.addProperty("needCheck", taken);
                if (taken) {
                    answer.addProperty("url", "https://id.example/antispam/bindMobile?mobile=" + mobile);
                }
                return answer.toString();
            }
            case PATH_PROFILE:
            case PATH_SYNC_USER_INFO: {
                // The user of a live session (its token in the request's api_st), with the mobile it logged in with.
                String userId = sessions.get(String.valueOf(ShareServer.string(form, appenv.AppEnv.apiServiceTokenKey)));
                if (userId == null) {
                    return ApiServer.error(ERROR_NOT_LOGGED_IN, "not logged in").toString();
                }
                for (Map.Entry<String, JsonObject> entry : users.entrySet()) {
                    if (!userId.equals(entry.getValue().get("user_id").getAsString())) {
                        continue;
                    }
                    JsonObject answer = ok();
                    answer.add(path.equals(PATH_PROFILE) ? "userProfile" : "user", entry.getValue().deepCopy());
                    String[] parts = entry.getKey().split("\\|", 2);
                    if (path.equals(PATH_PROFILE) && !parts[0].equals("email") && !parts[0].equals("platform")) {
                        answer.addProperty("mobileCountryCode", parts[0]);
                        answer.addProperty("mobile", parts[1]);
                    }
                    return answer.toString();
                }
                return ApiServer.error(ERROR_NOT_LOGGED_IN, "not logged in").toString();
            }
            default: {
                String token = ShareServer.string(form, appenv.AppEnv.apiServiceTokenKey);
                if (token == null || sessions.remove(token) == null) {
                    return ApiServer.error(ERROR_NOT_LOGGED_IN, "not logged in").toString();
                }
                return ok().toString();
            }
        }
    }

    private JsonObject userById(String userId) {
        for (JsonObject candidate : users.values()) {
            if (userId != null && userId.equals(candidate.get("user_id").getAsString())) {
                return candidate;
            }
        }
        return null;
    }

    private long expireTime(String token) {
        return sessionStarts.getOrDefault(token, System.currentTimeMillis()) + SESSION_MILLIS;
    }

    /** A new session of an existing user, answered as a login. */
    private JsonObject newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("user_id").getAsString());
        sessionStarts.put(token, System.currentTimeMillis());
        JsonObject answer = ok();
        answer.add("user", user.deepCopy());
        answer.addProperty("token", token);
        answer.addProperty("kuaishou.api_st", token);
        answer.addProperty("isNewUser", false);
        return answer;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        return answer;
    }

    private static String key(String countryCode, String mobile) {
        return (countryCode == null ? "" : countryCode) + "|" + mobile;
    }
}
