/*
 * Retrofit service for managing a photo. Each method sends a form-encoded POST to a relative path
 * and returns an RxJava Observable of the wrapped server response. Tag calls take photo and tag
 * ids as strings, while the download, visibility-expiration and recreation settings take a numeric
 * photo id. checkPhotoOp returns an untyped payload. PhotoManageApiFactory builds the
 * implementation, so the base URL comes from its route configuration.
 */
package photo.api;

import io.reactivex.Observable;
import response.ActionResponse;
import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhotoManageApi {

    @FormUrlEncoded
    @POST("n/tag/unpick")
    Observable<ApiResponse<ActionResponse>> unpickTag(@Field("photoId") String photoId, @Field("tag") String tagId);

    @FormUrlEncoded
    @POST("n/tag/top")Observable<ApiResponse<ActionResponse>> topTag(@Field("photoId") String photoId, @Field("tag") String tagId);

    @FormUrlEncoded
    @POST("n/tag/untop")
    Observable<ApiResponse<ActionResponse>> untopTag(@Field("photoId") String photoId, @Field("tag") String tagId);
    @FormUrlEncoded
    @POST("n/user/photoDownloadSetting")Observable<ApiResponse<ActionResponse>> setPhotoDownloadStatus(@Field("photoId") long photoId, @Field("status") int status);


    @FormUrlEncoded
    @POST("n/photo/visibilityExpirationSetting")
    Observable<ApiResponse<ActionResponse>> updateVisibilityExpiration(@Field("photoId") long photoId, @Field("visibilityExpiration") int visibilityExpiration);
    /**
     * Unlike most calls, this one sends the snake_case keys user_id, photo_id and op, and the
     * server receives exactly those names.
     */
    @FormUrlEncoded
    @POST("n/photo/set")
    Observable<ApiResponse<ActionResponse>> setPhotoOp(@Field("user_id") String userId, @Field("photo_id") String photo_id, @Field("op") String op);
    @FormUrlEncoded
    @POST("n/reward/setting")

    Observable<ApiResponse<ActionResponse>> setRewardConfig(@Field("type") int type, @Field("objectId") String objectId, @Field("value") int value);
    @FormUrlEncoded
    @POST("n/poster/photo/recreation/setting")Observable<ApiResponse<ActionResponse>> setRecreationDisallowed(@Field("photoId") long photoId, @Field("disallowRecreation") boolean disallowRecreation);

    @FormUrlEncoded
    @POST("n/photo/opCheck")
    Observable<ApiResponse<Object>> checkPhotoOp(@Field("photo_id") String photoId, @Field("op") String op);


}
