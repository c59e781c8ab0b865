package downloadapi;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import io.reactivex.Observable;

import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The photo download API: how a photo may be downloaded (urls, watermark, denial). */
public interface DownloadApi {
    @FormUrlEncoded
    @POST("n/photo/download/info")
    Observable<ApiResponse<DownloadPhotoInfoResponse>> downloadPhotoInfo(@Field("photoId") String photoId,
            @Field("userId") String userId, @Field("source") String source, @Field("extParams") String extParams,
            @Field("type") int type);
}
