package context;

import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The insight data service: the latest data (JSON text) of a named data key. */
public interface KinsightApi {
    @FormUrlEncoded
    @POST("rest/kinsight/data")
    Observable<ApiResponse<KinsightData>> fetchData(@Field("key") String key);

    class KinsightData {
        @com.google.gson.annotations.SerializedName("data")
        public String data;
    }
}
