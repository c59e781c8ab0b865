/*
 * Posts to the same play-auth endpoint as PlayAuthApi, but adds a withTrial flag, which Retrofit
 * sends as "true" or "false", and parses a PlayAuthTrialResponse.
 */
package app.api;

import io.reactivex.Observable;
import response.ApiResponse;
import app.playauth.PlayAuthTrialResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlayAuthTrialApi {
  @FormUrlEncoded
  @POST("lightks/n/photo/playAuth/v1")
  Observable<ApiResponse<PlayAuthTrialResponse>> fetchPlayAuthWithTrial(
      @Field("photoId") String photoId, @Field("withTrial") boolean withTrial);
}
