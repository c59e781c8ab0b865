package app.api;

import ae3.t_2;
import app.net.ApiResponse;
import app.playauth.PlayAuthTrialResponse;

import mi3.c_2;
import mi3.e_2;
import mi3.o_2;

/**
 * Same endpoint as PlayAuthApi, plus a withTrial flag, and the reply is parsed as a trial
 * response.
 */
public interface PlayAuthTrialApi {
  @e_2
  @o_2("lightks/n/photo/playAuth/v1")
  t_2<ApiResponse<PlayAuthTrialResponse>> fetchPlayAuthWithTrial(
      @c_2("photoId") String photoId, @c_2("withTrial") boolean withTrial);
}
