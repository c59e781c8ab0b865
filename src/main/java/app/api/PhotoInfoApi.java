package app.api;

import ae3.t_2;
import app.converter.FieldConverter;
import app.feedmodel.PhotoList;
import app.net.ApiResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.feed.converter.PhotoListConverter;
import com.velbeno.gifshow.feed.response.PhotoResponse;

import mi3.c_2;
import mi3.e_2;
import mi3.o_2;
import mi3.x_2;

/**
 * Both calls post to the same photo-info endpoint. photoInfos is turned into a form field by
 * PhotoListConverter.
 */
public interface PhotoInfoApi {
  /**
   * 根据photoId获取信息
   * @param photoInfos 请求的视频信息
   * @param requestSource 请求来源
   */
  @e_2
  @o_2("n/photo/info2")
  t_2<ApiResponse<PhotoResponse>> fetchPhotoInfo(@c_2(value = "photoInfos")
      @FieldConverter(PhotoListConverter.class)
          PhotoList photoInfos,
      @c_2(value = "requestSource") Integer requestSource);

  /**
   * 根据photoId获取信息
   * @param photoInfos 请求的视频信息
   * @param requestSource 请求来源
   * @param timing 请求监控信息
   */
  @e_2
  @o_2("n/photo/info2")
  t_2<ApiResponse<PhotoResponse>> fetchPhotoInfoWithTiming(@c_2(value = "photoInfos")
      @FieldConverter(PhotoListConverter.class)
          PhotoList photoInfos,
      @c_2(value = "requestSource") Integer requestSource,
      @x_2
          RequestTiming timing);
}
