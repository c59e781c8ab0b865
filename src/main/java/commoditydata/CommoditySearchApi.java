package commoditydata;

import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Goods photo search: the photo (base64) is sent, the goods it shows come back. */
public interface CommoditySearchApi {
    @FormUrlEncoded
    @POST("n/search/goods/photo")
    Observable<ApiResponse<CommoditySearchResult>> searchByPhoto(@Field("image") String imageBase64);
}
