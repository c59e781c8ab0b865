package networkapi;

import app.payload.ApiResult;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import data.ResponseData;

import io.reactivex.Observable;

import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Tag;
import retrofit2.http.Url;

/** Calls by full path: a data fetch tagged with its request timing, and a form post of a key, value and extra. */
public interface NetworkApi {
    @GET
    Observable<ApiResponse<ResponseData>> fetchTiming(@Url String url, @Tag RequestTiming timing);

    @FormUrlEncoded
    @POST
    Observable<ApiResponse<ApiResult>> fetchWithParams(@Url String url, @Field("key") String key, @Field("value") String value,
            @Field("extra") String extra);
}
