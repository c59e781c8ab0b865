package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the pay server (pay/...): it is a billing service, so it answers as for an unpaid,
 * unbound account. The wallet is empty, an order query answers "not paid" (code 800) unless the
 * caller's own test marked that order paid, a withdraw bind is refused (code 830) after its
 * encrypted parameters are checked, and the pay credential keys are random AES keys kept per
 * security token and device.
 */
public final class PaymentServer {

    static final String PREFIX = "/pay/";
    static final String PATH_CONFIG = "/pay/wallet/config";
    static final String PATH_BALANCE = "/pay/wallet/balance";
    static final String PATH_WECHAT_ORDER = "/pay/wechat/order/query";
    static final String PATH_ALIPAY_ORDER = "/pay/alipay/order/query";
    static final String PATH_KEY = "/pay/credential/key";
    static final String PATH_CHECK = "/pay/credential/check";
    static final String PATH_ALIPAY_AUTH_INFO = "/pay/withdraw/alipay/authInfo";
    static final String PATH_ALIPAY_BIND = "/pay/withdraw/alipay/bind";
    static final String PATH_WECHAT_BIND = "/pay/withdraw/wechat/bind";
    static final String PATH_ACCOUNT_BIND = "/pay/withdraw/account/bind";

    public static final int ERROR_NOT_PAID = 800;
    public static final int ERROR_NOT_BOUND = 830;

    private static final String[] BIND_PARAMS = {"iv", "e", "iv2", "e2", "kh", "kh2", "session"};

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> accountKeys = new HashMap<>();
    private String deviceKey;
    private final Set<String> paidOrders = new HashSet<>();
    private long walletVersion;
    private int authRequests;

    /** Marks an order paid; only a test's own call does this. */
    public synchronized void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    synchronized String answer(String path, Map<String, String> form) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        switch (path) {
            case PATH_CONFIG: {
                JsonArray providers = new JsonArray();
                providers.add("ALIPAY");
                providers.add("WECHAT");
                answer.add("providers", providers);
                return answer.toString();
            }
            case PATH_BALANCE:
                return wallet(answer).toString();
            case PATH_WECHAT_ORDER:
            case PATH_ALIPAY_ORDER: {
                String orderId = form.get("ksOrderId");
                if (orderId == null || orderId.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "ksOrderId missing").toString();
                }
                if (!paidOrders.contains(orderId)) {
                    return ApiServer.error(ERROR_NOT_PAID, "order not paid").toString();
                }
                walletVersion++;
                return wallet(answer).toString();
            }
            case PATH_KEY: {
                String token = form.get("securityToken");
                String key = accountKeys.get(token);
                if (key == null) {
                    key = newKey();
                    accountKeys.put(token, key);
                }
                answer.addProperty("key", key);
                return answer.toString();
            }
            case PATH_CHECK:
                if (deviceKey == null) {
                    deviceKey = newKey();
                }
                answer.addProperty("key", deviceKey);
                return answer.toString();
            case PATH_ALIPAY_AUTH_INFO:
                authRequests++;
                String authInfo = "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                        + "&scope=kuaijie&target_id=" + authRequests;
                answer.addProperty("authInfo", authInfo);
                answer.addProperty("authParamsStr", authInfo);
                return answer.toString();
            case PATH_ALIPAY_BIND:
            case PATH_WECHAT_BIND:
                for (String name : BIND_PARAMS) {
                    String value = form.get(name);
                    if (value == null || value.isEmpty()) {
                        return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, name + " missing").toString();
                    }
                }
                return ApiServer.error(ERROR_NOT_BOUND, "withdraw account not bound").toString();
            case PATH_ACCOUNT_BIND:
                for (String name : new String[] {"provider", "userId", "authCode", "bindKey"}) {
                    String value = form.get(name);
                    if (value == null || value.isEmpty()) {
                        return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, name + " missing").toString();
                    }
                }
                return ApiServer.error(ERROR_NOT_BOUND, "withdraw account not bound").toString();
            default:
                return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "no such pay API: " + path).toString();
        }
    }

    private JsonObject wallet(JsonObject answer) {
        answer.addProperty("version", walletVersion);
        answer.addProperty("yellowDiamond", 0);
        answer.addProperty("kwaiCoin", 0);
        answer.addProperty("withdrawAmount", 0);
        answer.addProperty("hasDeposited", false);
        answer.addProperty("hasRechargeActivity", false);
        return answer;
    }

    private String newKey() {
        byte[] key = new byte[16];
        random.nextBytes(key);
        return Base64.getEncoder().encodeToString(key);
    }
}
