/*
 * Retrofit declarations for three form-encoded POST calls, each sent with the QR login token. The
 * calls fetch the token's info, send the user's choice, and cancel it. Each one emits the server's
 * wrapped AuthInfoResponse as an RxJava Observable.
 */
package authapi;

import io.reactivex.Observable;
import model.AuthInfoResponse;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Authorization endpoints for a login token that another app asks this app's user to approve. */
public interface AuthorizationApi {
    @FormUrlEncoded
    @POST("n/qrcode/auth/info")
    Observable<ApiResponse<AuthInfoResponse>> getAuthInfo(@Field("qrLoginToken") String qrLoginToken);

    /**
     * The boolean is sent as the form field's text.
     */
    @FormUrlEncoded
    @POST("n/qrcode/auth/confirm")
    Observable<ApiResponse<AuthInfoResponse>> confirm(@Field("qrLoginToken") String qrLoginToken, @Field("confirm") boolean confirm);

    @FormUrlEncoded
    @POST("n/qrcode/auth/cancel")
    Observable<ApiResponse<AuthInfoResponse>> cancel(@Field("qrLoginToken") String qrLoginToken);
}
