/*
 * Retrofit service that posts a photoId form field to the play-auth endpoint and emits the parsed
 * PlayAuthResponse.
 */
package app.api;

import io.reactivex.Observable;
import response.ApiResponse;
import app.playauth.PlayAuthResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlayAuthApi {
  @FormUrlEncoded
  @POST("lightks/n/photo/playAuth/v1")
  Observable<ApiResponse<PlayAuthResponse>> fetchPlayAuth(
      @Field("photoId") String photoId);
}
