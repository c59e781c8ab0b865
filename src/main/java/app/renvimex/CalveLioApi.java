/*
 * Retrofit interface for activation, pcId and device-state calls; each method POSTs to a relative
 * path and emits the server result wrapped in ApiResponse. Form-encoded methods send their map
 * entries as form fields.
 */
package app.renvimex;

import io.reactivex.Observable;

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

public interface CalveLioApi {

    /**
     * Declares no body parameter, so the POST goes out with an empty body.
     */
    @POST("n/calveLio/bdCard/activate/request")
    Observable<ApiResponse<RequestInfo>> requestBdCardActivation();

    @FormUrlEncoded
    @POST("n/calveLio/bdCard/activate/upload")
    Observable<ApiResponse<DeviceStatePayload>> uploadBdCardActivation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("n/calveLio/province/activate/upload")
    Observable<ApiResponse<ActionResponse>> uploadProvinceActivation(@FieldMap Map<String, String> map);

    @POST("n/calveLio/renwokan/pcId/queryGenerate")
    Observable<ApiResponse<HttpRequestInfo>> queryPcIdGenerate();

    @FormUrlEncoded
    @POST("n/calveLio/renwokan/pcId/upload")
    Observable<ApiResponse<ActionResponse>> uploadPcId(@FieldMap Map<String, String> map);

    /**
     * The scheduler annotation applies the ORIGINAL_SCHEDULER policy to this call alone; the int
     * product type is sent as a single form field.
     */
    @SchedulerConfig(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
    @FormUrlEncoded
    @POST("n/calveLio/province/activate/request")
    Observable<ApiResponse<RequestConfig>> requestProvinceActivation(@Field("productType") int productType);

    /**
     * Retrofit attaches the RequestTiming object to the underlying request as a tag keyed by its
     * type, where interceptors can read it; it is not sent to the server.
     */
    @FormUrlEncoded
    @POST("n/calveLio/deviceState")
    Observable<ApiResponse<FreeTrafficDeviceState>> getDeviceState(
            @FieldMap Map<String, String> map, @Tag RequestTiming requestTiming);
}
