package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the live fans-top server's cover coupon info (/n/live/fansTop/cover/coupon/info): it keeps the
 * coupon granted to each user for promoting a live cover, and answers the asking session's user its coupon while it
 * is unexpired (none after); a request without a live session is refused.
 */
public final class LiveCouponServer {

    static final String PATH_COVER_COUPON_INFO = "/n/live/fansTop/cover/coupon/info";

    /** The coupon of each user by user id. */
    private final Map<String, JsonObject> coupons = new HashMap<>();

    /** Grants the user a coupon worth amountFen (1/100 yuan) until expireAtMs, replacing any earlier one. */
    public synchronized void grant(String userId, String couponId, long amountFen, long expireAtMs) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponId", couponId);
        coupon.addProperty("amountFen", amountFen);
        coupon.addProperty("expireTime", expireAtMs);
        coupons.put(userId, coupon);
    }

    /** Answers the coupon of the user of the request's session (its api_st). */
    synchronized String answer(String session) {
        String userId = AccountServer.get().userOf(session);
        if (userId == null) {
            return ApiServer.error(AccountServer.ERROR_NOT_LOGGED_IN, "not logged in").toString();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        JsonObject coupon = coupons.get(userId);
        boolean valid = coupon != null && System.currentTimeMillis() < coupon.get("expireTime").getAsLong();
        answer.addProperty("hasCoupon", valid);
        if (valid) {
            answer.add("coupon", coupon.deepCopy());
        }
        return answer.toString();
    }
}
