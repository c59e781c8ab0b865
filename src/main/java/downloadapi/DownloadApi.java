package downloadapi;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import io.reactivex.Observable;

import photoapi.PhotoApiService;

import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The photo API (service -258426948): how a photo may be downloaded (urls, watermark, denial), and its like call. */
public interface DownloadApi extends PhotoApiService {
    @FormUrlEncoded
    @POST("n/photo/download/info")
    Observable<ApiResponse<DownloadPhotoInfoResponse>> downloadPhotoInfo(@Field("photoId") String photoId,
            @Field("userId") String userId, @Field("source") String source, @Field("extParams") String extParams,
            @Field("type") int type);
}
