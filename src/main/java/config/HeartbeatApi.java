/*
 * Declares the Retrofit heartbeat call as a form-encoded POST. Its named fields and every entry of
 * configMaps go into the body, and the result arrives as an RxJava Observable.
 */
package config;

import io.reactivex.Observable;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import retrofit2.http.POST;
import retrofit2.http.Tag;
import response.ApiResponse;
import com.google.gson.JsonObject;

import java.util.Map;

public interface HeartbeatApi {
    @retrofit2.http.FormUrlEncoded
    @POST("n/clock/r")
    Observable<ApiResponse<JsonObject>> fetchHeartbeat(@retrofit2.http.Field("visible") String visible,
                                         @retrofit2.http.Field("myFollowFeedStyle") int followStyle,
                                         @retrofit2.http.Field("cur") int curTs,
                                         @retrofit2.http.Field("logv") String abVersions,
                                         @retrofit2.http.FieldMap Map<String, Object> configMaps,
                                         @Tag RequestTiming timing);
}
