/*
 * Retrofit interface for share requests; each method returns an Observable of ApiResponse that
 * sends its POST when subscribed.
 */
package app.share4;

import io.reactivex.Observable;

import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import sharedata.ShareResponse;

import sharemodel.SimilarPhotos;

public interface ShareApi {

    @FormUrlEncoded
    @POST("n/share/picture/qrcode/stream")
    Observable<ApiResponse<Object>> getQrCodeStream(
            @Field("QRCodeKey") String qrCode);

    /**
     * bizType is an Integer, so passing null leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("n/share/panel")
    Observable<ApiResponse<Object>> getSharePanel(
            @Field("bizType") Integer bizType, @Field("subBiz") String subBiz,
            @Field("resourceType") String type, @Field("shareObjectId") String id);

    @FormUrlEncoded
    @POST("n/share/sharePhoto")
    Observable<ApiResponse<ShareResponse>> sharePhoto(
            @Field("photoId") String photoId, @Field("et") String et,
            @Field("platform") String platform, @Field(
                    "urlParams") String urlParams,
            @Field("extTransientParams") String extTransient);

    /**
     * This is the only multipart call. Its path alone starts with a slash, so Retrofit resolves it
     * from the host root rather than under the base URL's path.
     */
    @Multipart
    @POST("/rest/n/share/any")
    Observable<ApiResponse<ShareResponse>> shareAny(
            @Part("shareObjectId") String shareId, @Part("bizType") int type,
            @Part("sharePlatform") String platform, @Part("sdkVersion") String sdkVertion,
            @Part("extStoreParams") String ext,
            @Part("extTransientParams") String extTransient, @Part("et") String et);

    @FormUrlEncoded
    @POST("n/share/similarPhoto")
    Observable<ApiResponse<SimilarPhotos>> getSimilarPhotos(@Field("photoId") String photoId);
}
