/*
 * Retrofit interface declaring two form-encoded POST calls. The full endpoint is given per call,
 * and results arrive as RxJava Observables wrapping ApiResponse.
 */
package app.router;

import io.reactivex.Observable;

import java.util.Map;

import app.model.FetchDataResult;
import app.model.PriorityFetchResult;
import response.ApiResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * priorityType goes into the query string while params become the form body. Retrofit leaves a
     * null priorityType out of the URL.
     */
    @POST
    @FormUrlEncoded
    Observable<ApiResponse<PriorityFetchResult>> fetchWithPriority(
            @Url String endpoint,
            @retrofit2.http.Query("priorityType") Integer priorityType,
            @FieldMap Map<String, String> params
    );

    @POST
    @FormUrlEncoded
    Observable<ApiResponse<FetchDataResult>> fetchData(@Url String endpoint, @FieldMap Map<String, String> params);

}
