package app.live.coupon;

import io.reactivex.Observable;

import network.ApiResponse;

import http.ApiPath;

/**
 * Retrofit-style endpoint for the live cover coupon info.
 */
public interface CouponInfoApi {
    @ApiPath("n/live/fansTop/cover/coupon/info")
    Observable<ApiResponse<Object>> fetchCouponInfo();
}
