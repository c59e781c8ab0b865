package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the live fans-top server's cover coupon info (/n/live/fansTop/cover/coupon/info): it keeps the
 * coupon granted to the user for promoting a live cover, and answers it while it is unexpired (none after).
 */
public final class LiveCouponServer {

    static final String PATH_COVER_COUPON_INFO = "/n/live/fansTop/cover/coupon/info";

    private String couponId;
    private long amountFen;
    private long expireAtMs;

    /** Grants a coupon worth amountFen (1/100 yuan) until expireAtMs, replacing any earlier one. */
    public synchronized void grant(String couponId, long amountFen, long expireAtMs) {
        this.couponId = couponId;
        this.amountFen = amountFen;
        this.expireAtMs = expireAtMs;
    }

    synchronized String answer() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        boolean valid = couponId != null && System.currentTimeMillis() < expireAtMs;
        answer.addProperty("hasCoupon", valid);
        if (valid) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponId", couponId);
            coupon.addProperty("amountFen", amountFen);
            coupon.addProperty("expireTime", expireAtMs);
            answer.add("coupon", coupon);
        }
        return answer.toString();
    }
}
