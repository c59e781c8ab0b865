package app.renvimex;

import ae3.t_2;

import response.ActionResponse;
import response.ApiResponse;

import network.freetraffic.DeviceStatePayload;
import network.freetraffic.HttpRequestInfo;
import network.freetraffic.RequestConfig;
import network.freetraffic.RequestInfo;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficDeviceState;
import com.velbeno.retrofit.SchedulerConfig;
import com.velbeno.retrofit.SchedulerPolicy;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

/**
 * Retrofit endpoints for free-traffic activation, the pcId upload and the device-state query.
 * Calls are relative to the base URL set by the factory.
 */
public interface CalveLioApi {

    @POST("n/calveLio/bdCard/activate/request")
    t_2<ApiResponse<RequestInfo>> requestBdCardActivation();

    /**
     * Form-encoded: each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST("n/calveLio/bdCard/activate/upload")
    t_2<ApiResponse<DeviceStatePayload>> uploadBdCardActivation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("n/calveLio/province/activate/upload")
    t_2<ApiResponse<ActionResponse>> uploadProvinceActivation(@FieldMap Map<String, String> map);

    @POST("n/calveLio/renwokan/pcId/queryGenerate")
    t_2<ApiResponse<HttpRequestInfo>> queryPcIdGenerate();

    @FormUrlEncoded
    @POST("n/calveLio/renwokan/pcId/upload")
    t_2<ApiResponse<ActionResponse>> uploadPcId(@FieldMap Map<String, String> map);

    /**
     * This call keeps the original scheduler instead of the default network scheduling policy.
     */
    @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
    @FormUrlEncoded
    @POST("n/calveLio/province/activate/request")
    t_2<ApiResponse<RequestConfig>> requestProvinceActivation(@Field("productType") int productType);

    @FormUrlEncoded
    @POST("n/calveLio/deviceState")
    t_2<ApiResponse<FreeTrafficDeviceState>> getDeviceState(
            @FieldMap Map<String, String> map, @Tag RequestTiming requestTiming);
}
