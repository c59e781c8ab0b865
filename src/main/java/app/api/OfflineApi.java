package app.api;

import app.hybrid.HybridConfig;
import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The web container's offline package endpoint: sends the installed packages, answers what to update. */
public interface OfflineApi {
  @FormUrlEncoded
  @POST("/rest/zt/yoda/offline/packages")
  Observable<ApiResponse<HybridConfig>> requestPackageInfo(@Field("requestFlag") boolean requestFlag,
      @Field("requestOption") boolean requestOption, @Field("hyIds") String packageListJson);
}
