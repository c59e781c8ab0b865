/*
 * Form-encoded POST to system/startup, typed as an RxJava Observable of an ApiResponse wrapping a
 * JsonObject.
 */
package startup;

import apipolicy.ApiPolicy;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.Map;

import retrofit2.http.Tag;

import response.ApiResponse;

public interface StartupApi {
    /**
     * extId and originChannel go in the query string and the rest in the form body, plus any
     * FieldMap pairs. Retrofit omits null fields, so identifiers SystemStartup leaves null are not
     * sent, and the RequestTiming travels on the request as a tag.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.Headers({"connectionTimeout:30000", "writeTimeout:30000", "readTimeout:30000"})
    @retrofit2.http.POST("system/startup")
    @ApiPolicy
    io.reactivex.Observable<ApiResponse<com.google.gson.JsonObject>> fetchStartupConfig(@retrofit2.http.Query("extId") String extId, @retrofit2.http.Query("originChannel") String originChannel, @retrofit2.http.Field("sessionId") String sessionId, @retrofit2.http.Field("muid") String muid, @retrofit2.http.Field("imeis") String imeis, @retrofit2.http.Field("oaid") String oaid, @retrofit2.http.Field("buildType") int buildType, @retrofit2.http.Field("diffInfo") String diffInfo, @retrofit2.http.Field("ts") long ts, @retrofit2.http.FieldMap Map<String, Object> map, @Tag RequestTiming requestTiming);
}
