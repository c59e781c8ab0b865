/*
 * Retrofit interface for kcard and unicom activation plus kcard key refresh; activation calls send
 * their map as form fields and each call emits an ApiResponse.
 */
package app.renvimex;

import io.reactivex.Observable;

import response.ApiResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

import network.freetraffic.DeviceStatePayload;

import kcard.KcardRefreshResponse;

public interface CalveLioKcardApi {

    @POST("n/calveLio/kcard/activate/auto")
    @FormUrlEncoded
    Observable<ApiResponse<CalveLioActiveInfo>> activateKcardAuto(@FieldMap Map<String, String> map);

    @POST("n/calveLio/kcard/activate/sms")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> activateKcardSms(@FieldMap Map<String, String> map);

    @POST("n/calveLio/unicom/activate/auto")
    @FormUrlEncoded
    Observable<ApiResponse<DeviceStatePayload>> activateUnicomAuto(@FieldMap Map<String, String> map);

    /**
     * Not form-encoded and under a different path prefix; only a RequestTiming tag is attached, so
     * the POST body is empty.
     */
    @POST("n/key/refresh/kcard")
    Observable<ApiResponse<KcardRefreshResponse>> refreshKcard(@Tag RequestTiming requestTiming);
}
