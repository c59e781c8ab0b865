/*
 * Declares the Retrofit calls of the account service, covering login, binding, reset, trusted
 * devices, teenage mode, QR login, token refresh, logout, profile, settings and open-platform
 * authorization. Every method returns a cold Observable of ApiResponse around a typed body, so
 * nothing is sent until subscription, and each new subscription sends the request again. Paths
 * that begin with "/rest/" start at the host root and drop any path in the base URL, while the
 * other paths resolve relative to it. Methods that take @Url ignore the base URL entirely.
 */
package login.api;

import io.reactivex.Observable;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.login.http.response.BindedPlatformInfoResponse;
import com.velbeno.login.http.response.ChangePhoneRiskResponse;
import com.velbeno.login.http.response.ThirdPlatformBindResponse;
import com.velbeno.login.http.response.TrustDevicesResponse;

import response.AntispamResponse;
import response.AuthInfoResponse;
import response.AuthorizeResponse;
import response.AuthorizeSmsResponse;
import response.BindNewMobileAntispamResponse;
import response.MobileBindResponse;
import response.MobileCheckResponse;
import response.PhoneInfoResponse;
import response.PuidResponse;
import response.RefreshTokenResponse;
import response.SyncUserInfoResponse;
import response.ThirdPlatformSyncResponse;
import response.TokenCheckResponse;
import response.UnifiedVerifyResponse;
import response.UploadResponse;
import response.UserProfileResponse2;

import session.AnonymousTokenResponse;
import account.LogoutResponse;

import response.ActionResponse;
import response.ApiResponse;

import account.LoginResponse;
import account.QrLoginResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import okhttp3.MultipartBody;

import settings.UserSettingsResponse;

public interface UserApi {
    @FormUrlEncoded
    @POST("n/user/login/switchUser")
    Observable<ApiResponse<LoginResponse>> switchUser(@FieldMap Map<String, String> params);

    /**
     * The absolute url replaces the base URL. The unnamed part must be a MultipartBody.Part and is
     * sent as built, with its own name and headers, while the named String and boolean parts are
     * turned into bodies by the client's converter.
     */
    @Multipart
    @POST
    Observable<ApiResponse<UploadResponse>> uploadProfile(@Url String url, @Part("appId") String appId, @Part MultipartBody.Part file, @Part("userName") String userName, @Part("repeat") boolean repeat);

    @FormUrlEncoded
    @POST("n/user/login/mobileVerifyCode")
    Observable<ApiResponse<LoginResponse>> loginByMobileVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/mobile/checker")
    Observable<ApiResponse<MobileCheckResponse>> checkMobile(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile);

    /**
     * The int goes out as its decimal text, e.g. 3 becomes ztIdentityVerificationType=3, whereas
     * checkRebindVerification takes the same field as a String.
     */
    @FormUrlEncoded
    @POST("n/user/rebind/startVerification")
    Observable<ApiResponse<Object>> startRebindVerification(@Field("ztIdentityVerificationType") int verificationType);

    @FormUrlEncoded
    @POST("n/user/requestMobileCode")
    Observable<ApiResponse<ActionResponse>> requestMobileCode(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("n/user/login/token")
    Observable<ApiResponse<LoginResponse>> loginByToken(@FieldMap Map<String, String> params);

    /**
     * Object values in the map are sent as their toString form, so a Boolean true goes out as
     * "true" and 1 as "1".
     */
    @FormUrlEncoded
    @POST("n/user/reset/checkAntispam")
    Observable<ApiResponse<AntispamResponse>> checkResetAntispam(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/login/oldEmail")
    Observable<ApiResponse<LoginResponse>> loginByOldEmail(@FieldMap Map<String, String> params);

    /**
     * The leading slash starts this path at the host root and drops any path segment of the base
     * URL, unlike relative paths such as user/thirdPlatformLogin.
     */
    @FormUrlEncoded
    @POST("/rest/n/user/thirdPlatform/loginAndBind")
    Observable<ApiResponse<LoginResponse>> thirdPlatformLoginAndBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/verify/mobile")
    Observable<ApiResponse<ActionResponse>> verifyMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/login/quickLogin")
    Observable<ApiResponse<LoginResponse>> quickLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/thirdPlatformLogin")
    Observable<ApiResponse<LoginResponse>> thirdPlatformLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/sendemailcode")
    Observable<ApiResponse<ActionResponse>> sendEmailCode(@Field("email") String email, @Field("type") int type);

    @POST("/rest/n/token/infra/checkToken")
    Observable<ApiResponse<TokenCheckResponse>> checkToken();

    @FormUrlEncoded
    @POST("/rest/zt/pass/refresh/anonymousToken")
    Observable<ApiResponse<AnonymousTokenResponse>> refreshAnonymousToken(@Field("kuaishou.api.visitor_st") String visitorToken, @Tag RequestTiming requestTiming);

    @FormUrlEncoded
    @POST("n/user/thirdPlatform/syncRelation")
    Observable<ApiResponse<ThirdPlatformSyncResponse>> syncThirdPlatformRelation(@Field("platform") String platform, @Field("accessToken") String accessToken, @Field("openId") String openId);

    @FormUrlEncoded
    @POST("/rest/n/loginRegister/unified/verify")
    Observable<ApiResponse<UnifiedVerifyResponse>> unifiedVerify(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/bind/verify")
    Observable<ApiResponse<ActionResponse>> verifyBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/trust/device/closeV2")
    Observable<ApiResponse<ActionResponse>> closeTrustDevice(@Field("authToken") String authToken, @Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    @FormUrlEncoded
    @POST("n/user/login/mobile")
    Observable<ApiResponse<LoginResponse>> loginByMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/thirdPlatform/loginAndBindQuick")
    Observable<ApiResponse<LoginResponse>> thirdPlatformLoginAndBindQuick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/login/code")
    Observable<ApiResponse<LoginResponse>> loginByCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/teenage/mode/verifyCode")
    Observable<ApiResponse<ActionResponse>> verifyTeenageModeCode(@FieldMap Map<String, String> params);

    @POST("n/user/login/synUserInfo")
    Observable<ApiResponse<SyncUserInfoResponse>> syncUserInfo();

    /**
     * Posts to the absolute url the caller supplies. follow is sent as "true" or "false", and any
     * null String argument leaves its field out of the form.
     */
    @FormUrlEncoded
    @POST
    Observable<ApiResponse<AuthorizeResponse>> authorize(@Url String url, @Field("appId") String appId, @Field("responseType") String responseType, @Field("scope") String scope, @Field("deniedScopes") String deniedScopes, @Field("agreement") String agreement, @Field("selectedIndex") String selectedIndex, @Field("confirmToken") String confirmToken, @Field("webViewUrl") String webViewUrl, @Field("follow") boolean follow, @Field("state") String state);

    /**
     * Shares its path with modifyUserWithAvatar, which sends the same three values as multipart
     * parts so that an image file can go with them.
     */
    @FormUrlEncoded
    @POST("n/user/modify")
    Observable<ApiResponse<Object>> modifyUser(@Field("user_name") String userName, @Field("user_sex") String userSex, @Field("forceUnique") boolean forceUnique);

    @FormUrlEncoded
    @POST("n/user/login/switchUserLogout")
    Observable<ApiResponse<ActionResponse>> switchUserLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ApiResponse<AuthorizeSmsResponse>> authorizeBySms(@Url String url, @Field("appId") String appId, @Field("phoneCountryCode") String phoneCountryCode, @Field("phoneNumber") String phoneNumber, @Field("smsCode") String smsCode, @Field("repeat") boolean repeat);

    @FormUrlEncoded
    @POST("n/user/thirdPlatform/bind")
    Observable<ApiResponse<ThirdPlatformBindResponse>> bindThirdPlatform(@Field("platform") String platform, @Field("accessToken") String accessToken, @Field("openId") String openId);

    @FormUrlEncoded
    @POST("n/trust/device/modifyName")
    Observable<ApiResponse<ActionResponse>> modifyTrustDeviceName(@Field("deviceName") String deviceName, @Field("trustDeviceId") String trustDeviceId);

    @FormUrlEncoded
    @POST("n/user/reset/select")
    Observable<ApiResponse<Object>> selectResetAccount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/reset/verify/logined")
    Observable<ApiResponse<LoginResponse>> verifyResetLogined(@FieldMap Map<String, String> params);

    @POST("n/user/rebind/verifyCheck")
    Observable<ApiResponse<ChangePhoneRiskResponse>> checkRebindVerify();

    /**
     * The url is used whole, so any query parameters must already be encoded in it, whereas
     * getAuthInfo builds its query from its arguments.
     */
    @GET
    Observable<ApiResponse<AuthInfoResponse>> getAuthInfoByUrl(@Url String url);

    @FormUrlEncoded
    @POST("n/user/login/oldMobile")
    Observable<ApiResponse<LoginResponse>> loginByOldMobile(@FieldMap Map<String, String> params);

    /**
     * Joins a form map with a RequestTiming tag, and the tag stays on the local request object.
     */
    @FormUrlEncoded
    @POST("/rest/n/token/infra/refreshToken")
    Observable<ApiResponse<RefreshTokenResponse>> refreshToken(@FieldMap Map<String, String> params, @Tag RequestTiming requestTiming);

    @Multipart
    @POST("n/user/modify")
    Observable<ApiResponse<Object>> modifyUserWithAvatar(@Part("user_name") String userName, @Part("user_sex") String userSex, @Part("forceUnique") boolean forceUnique, @Part MultipartBody.Part avatar);

    @POST("n/user/thirdPlatform/info")
    Observable<ApiResponse<BindedPlatformInfoResponse>> getBindedPlatformInfo();

    @POST("n/trust/device/userStatus")
    Observable<ApiResponse<Object>> getTrustDeviceUserStatus();

    @FormUrlEncoded
    @POST("n/user/logout")
    Observable<ApiResponse<LogoutResponse>> logout(@FieldMap Map<String, Object> params);

    /**
     * The named fields are written first and every params entry after them. A key repeated in
     * params is sent twice, not overridden, because form bodies only append.
     */
    @FormUrlEncoded
    @POST("n/user/rebind/mobile")
    Observable<ApiResponse<ActionResponse>> rebindMobile(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifyCode") String verifyCode, @Field("newMobileCountryCode") String newMobileCountryCode, @Field("newMobile") String newMobile, @Field("newVerifyCode") String newVerifyCode, @Field("isNewBindProcess") boolean isNewBindProcess, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/bindNewMobile/antispamCheck")
    Observable<ApiResponse<BindNewMobileAntispamResponse>> checkBindNewMobileAntispam(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/bind/byToken")
    Observable<ApiResponse<LoginResponse>> bindByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/reset/byToken/logined")
    Observable<ApiResponse<ActionResponse>> resetByTokenLogined(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/reset/verify")
    Observable<ApiResponse<LoginResponse>> verifyReset(@FieldMap Map<String, String> params);

    /**
     * phoneNumber is appended to the query of the given url, after any parameters it already
     * holds, and a null phoneNumber adds nothing.
     */
    @GET
    Observable<ApiResponse<PhoneInfoResponse>> getPhoneInfo(@Url String url, @Query("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("n/user/reset/byToken")
    Observable<ApiResponse<LoginResponse>> resetByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/thirdPlatform/unbind")
    Observable<ApiResponse<ActionResponse>> unbindThirdPlatform(@Field("platform") String platform, @Field("authToken") String authToken, @Field("mobileCode") String mobileCode, @Field("type") int type);

    @FormUrlEncoded
    @POST("n/user/login/email")
    Observable<ApiResponse<LoginResponse>> loginByEmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/login/mobileQuick")
    Observable<ApiResponse<LoginResponse>> loginByMobileQuick(@FieldMap Map<String, String> params);

    /**
     * The tag is the only argument, so the POST body is empty and the timing object never reaches
     * the server.
     */
    @POST("n/user/settings")
    Observable<ApiResponse<UserSettingsResponse>> getUserSettings(@Tag RequestTiming requestTiming);

    @POST("n/trust/device/open")
    Observable<ApiResponse<ActionResponse>> openTrustDevice();

    /**
     * confirm goes out as confirm=true or confirm=false. cancelQrLogin posts the same token to its
     * own path.
     */
    @FormUrlEncoded
    @POST("n/user/login/qrcode/accept")
    Observable<ApiResponse<QrLoginResponse>> acceptQrLogin(@Field("qrLoginToken") String qrLoginToken, @Field("confirm") boolean confirm);

    @FormUrlEncoded
    @POST("/rest/n/user/login/preCheck")
    Observable<ApiResponse<ActionResponse>> preCheckLogin(@Field("type") String type);

    @FormUrlEncoded
    @POST("/rest/n/user/bind/mobile/quick")
    Observable<ApiResponse<MobileBindResponse>> bindMobileQuick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/login/qrcode/cancel")
    Observable<ApiResponse<QrLoginResponse>> cancelQrLogin(@Field("qrLoginToken") String qrLoginToken);

    /**
     * indexList is one string field, so the caller must join any list of indices before calling.
     */
    @FormUrlEncoded
    @POST
    Observable<ApiResponse<Object>> grantScopes(@Url String url, @Field("appId") String appId, @Field("indexList") String indexList, @Field("scope") String scope);

    @FormUrlEncoded
    @POST("n/trust/device/delete")
    Observable<ApiResponse<TrustDevicesResponse>> deleteTrustDevice(@Field("trustDeviceId") String trustDeviceId);

    @FormUrlEncoded
    @POST("n/user/password/reset")
    Observable<ApiResponse<LoginResponse>> resetPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/bind/teenageMode")
    Observable<ApiResponse<ActionResponse>> bindTeenageMode(@FieldMap Map<String, String> params);

    /**
     * Each non-null argument becomes a URL-encoded query parameter appended to url in parameter
     * order, and null ones are left out, e.g. a null state gives no state parameter.
     */
    @GET
    Observable<ApiResponse<AuthInfoResponse>> getAuthInfo(@Url String url, @Query("appId") String appId, @Query("remote_did") String remoteDid, @Query("responseType") String responseType, @Query("scope") String scope, @Query("package") String packageName, @Query("signature") String signature, @Query("state") String state, @Query("webViewUrl") String webViewUrl);

    /**
     * The params entries are written before isAddAccount, so a params key named isAddAccount would
     * send that field twice.
     */
    @FormUrlEncoded
    @POST("n/user/verifyTrustDevice")
    Observable<ApiResponse<LoginResponse>> verifyTrustDevice(@FieldMap Map<String, String> params, @Field("isAddAccount") boolean isAddAccount);

    @FormUrlEncoded
    @POST("n/user/rebind/checkVerification")
    Observable<ApiResponse<Object>> checkRebindVerification(@Field("ztIdentityVerificationType") String verificationType, @Field("ztIdentityVerificationCheckToken") String checkToken);

    @FormUrlEncoded
    @POST("n/user/login/batchLogout")
    Observable<ApiResponse<LogoutResponse>> batchLogout(@FieldMap Map<String, Object> params);

    @POST("n/user/profile")
    Observable<ApiResponse<UserProfileResponse2>> getUserProfile(@Tag RequestTiming requestTiming);

    /**
     * Another parameterless POST with an empty body, like syncUserInfo and openTrustDevice.
     */
    @POST("n/user/take/puid")
    Observable<ApiResponse<PuidResponse>> takePuid();
}
