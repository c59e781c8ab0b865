/*
 * Declares a Retrofit endpoint that sends a GET to the app-support configs path, with the given
 * map as query parameters, and emits the wrapped JSON result as an RxJava Observable.
 */
package app.support.config;

import io.reactivex.Observable;

import kotlin.jvm.JvmSuppressWildcards;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import response.ApiResponse;

import com.google.gson.JsonObject;

public interface AppSupportConfigApi {
    @GET("/rest/zt/appsupport/configs")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @JvmSuppressWildcards
    Observable<ApiResponse<JsonObject>> fetchAppSupportConfigs(@QueryMap Map<String, Object> body);
}
