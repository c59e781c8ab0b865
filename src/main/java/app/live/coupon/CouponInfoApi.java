/*
 * Retrofit endpoint that posts without a body; the response arrives as an Observable.
 */
package app.live.coupon;

import io.reactivex.Observable;

import response.ApiResponse;

import retrofit2.http.POST;

public interface CouponInfoApi {
    @POST("n/live/fansTop/cover/coupon/info")
    Observable<ApiResponse<Object>> fetchCouponInfo();
}
