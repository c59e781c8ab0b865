/*
 * Declares a Retrofit service with two form-encoded POSTs to the same "n/photo/info2" endpoint.
 * Both send a PhotoList in the "photoInfos" field and an Integer "requestSource", and both emit
 * the parsed ApiResponse<PhotoResponse> through an RxJava Observable. The PhotoListConverter named
 * in @FieldConverter turns the PhotoList into the field value.
 */
package app.api;

import io.reactivex.Observable;
import app.converter.FieldConverter;
import app.feedmodel.PhotoList;
import response.ApiResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.feed.converter.PhotoListConverter;
import com.velbeno.gifshow.feed.response.PhotoResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface PhotoInfoApi {
  /**
   * 根据photoId获取信息
   * @param photoInfos 请求的视频信息
   * @param requestSource 请求来源
   */
  @FormUrlEncoded
  @POST("n/photo/info2")
  Observable<ApiResponse<PhotoResponse>> fetchPhotoInfo(@Field(value = "photoInfos")
      @FieldConverter(PhotoListConverter.class)
          PhotoList photoInfos,
      @Field(value = "requestSource") Integer requestSource);

  /**
   * 根据photoId获取信息
   * @param photoInfos 请求的视频信息
   * @param requestSource 请求来源
   * @param timing 请求监控信息
   */
  @FormUrlEncoded
  @POST("n/photo/info2")
  Observable<ApiResponse<PhotoResponse>> fetchPhotoInfoWithTiming(@Field(value = "photoInfos")
      @FieldConverter(PhotoListConverter.class)
          PhotoList photoInfos,
      @Field(value = "requestSource") Integer requestSource,
      @Tag
          RequestTiming timing);
}
