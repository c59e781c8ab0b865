package app.api;

import ae3.t_2;
import app.net.ApiResponse;
import app.playauth.PlayAuthResponse;

import mi3.c_2;
import mi3.e_2;
import mi3.o_2;

/**
 * Form-encoded POST that sends the photoId field.
 */
public interface PlayAuthApi {
  @e_2
  @o_2("lightks/n/photo/playAuth/v1")
  t_2<ApiResponse<PlayAuthResponse>> fetchPlayAuth(
      @c_2("photoId") String photoId);
}
