package login.api;

import ae3.t_2;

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
import session.LogoutResponse;

import model.ActionResponse;
import model.ApiResponse;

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
    t_2<ApiResponse<LoginResponse>> switchUser(@FieldMap Map<String, String> params);

    @Multipart
    @POST
    t_2<ApiResponse<UploadResponse>> uploadProfile(@Url String url, @Part("appId") String appId, @Part MultipartBody.Part file, @Part("userName") String userName, @Part("repeat") boolean repeat);

    @FormUrlEncoded
    @POST("n/user/login/mobileVerifyCode")
    t_2<ApiResponse<LoginResponse>> loginByMobileVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/mobile/checker")
    t_2<ApiResponse<MobileCheckResponse>> checkMobile(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("n/user/rebind/startVerification")
    t_2<ApiResponse<Object>> startRebindVerification(@Field("ztIdentityVerificationType") int verificationType);

    @FormUrlEncoded
    @POST("n/user/requestMobileCode")
    t_2<ApiResponse<ActionResponse>> requestMobileCode(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("n/user/login/token")
    t_2<ApiResponse<LoginResponse>> loginByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/reset/checkAntispam")
    t_2<ApiResponse<AntispamResponse>> checkResetAntispam(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/login/oldEmail")
    t_2<ApiResponse<LoginResponse>> loginByOldEmail(@FieldMap Map<String, String> params);

    /**
     * A path starting with "/" replaces the base URL's path instead of being appended to it, so
     * this resolves from the host root while relative paths like "n/user/..." stay under the base
     * path. Keep the leading slash as it is on each endpoint.
     */
    @FormUrlEncoded
    @POST("/rest/n/user/thirdPlatform/loginAndBind")
    t_2<ApiResponse<LoginResponse>> thirdPlatformLoginAndBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/verify/mobile")
    t_2<ApiResponse<ActionResponse>> verifyMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/login/quickLogin")
    t_2<ApiResponse<LoginResponse>> quickLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/thirdPlatformLogin")
    t_2<ApiResponse<LoginResponse>> thirdPlatformLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/sendemailcode")
    t_2<ApiResponse<ActionResponse>> sendEmailCode(@Field("email") String email, @Field("type") int type);

    /**
     * Has no body or fields, so the server can only identify the token from headers or cookies the
     * client adds to every request; this interface adds none itself.
     */
    @POST("/rest/n/token/infra/checkToken")
    t_2<ApiResponse<TokenCheckResponse>> checkToken();

    @FormUrlEncoded
    @POST("/rest/zt/pass/refresh/anonymousToken")
    t_2<ApiResponse<AnonymousTokenResponse>> refreshAnonymousToken(@Field("kuaishou.api.visitor_st") String visitorToken, @Tag RequestTiming requestTiming);

    @FormUrlEncoded
    @POST("n/user/thirdPlatform/syncRelation")
    t_2<ApiResponse<ThirdPlatformSyncResponse>> syncThirdPlatformRelation(@Field("platform") String platform, @Field("accessToken") String accessToken, @Field("openId") String openId);

    @FormUrlEncoded
    @POST("/rest/n/loginRegister/unified/verify")
    t_2<ApiResponse<UnifiedVerifyResponse>> unifiedVerify(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/bind/verify")
    t_2<ApiResponse<ActionResponse>> verifyBind(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/trust/device/closeV2")
    t_2<ApiResponse<ActionResponse>> closeTrustDevice(@Field("authToken") String authToken, @Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    @FormUrlEncoded
    @POST("n/user/login/mobile")
    t_2<ApiResponse<LoginResponse>> loginByMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/thirdPlatform/loginAndBindQuick")
    t_2<ApiResponse<LoginResponse>> thirdPlatformLoginAndBindQuick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/login/code")
    t_2<ApiResponse<LoginResponse>> loginByCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/teenage/mode/verifyCode")
    t_2<ApiResponse<ActionResponse>> verifyTeenageModeCode(@FieldMap Map<String, String> params);

    @POST("n/user/login/synUserInfo")
    t_2<ApiResponse<SyncUserInfoResponse>> syncUserInfo();

    @FormUrlEncoded
    @POST
    t_2<ApiResponse<AuthorizeResponse>> authorize(@Url String url, @Field("appId") String appId, @Field("responseType") String responseType, @Field("scope") String scope, @Field("deniedScopes") String deniedScopes, @Field("agreement") String agreement, @Field("selectedIndex") String selectedIndex, @Field("confirmToken") String confirmToken, @Field("webViewUrl") String webViewUrl, @Field("follow") boolean follow, @Field("state") String state);

    @FormUrlEncoded
    @POST("n/user/modify")
    t_2<ApiResponse<Object>> modifyUser(@Field("user_name") String userName, @Field("user_sex") String userSex, @Field("forceUnique") boolean forceUnique);

    @FormUrlEncoded
    @POST("n/user/login/switchUserLogout")
    t_2<ApiResponse<ActionResponse>> switchUserLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    t_2<ApiResponse<AuthorizeSmsResponse>> authorizeBySms(@Url String url, @Field("appId") String appId, @Field("phoneCountryCode") String phoneCountryCode, @Field("phoneNumber") String phoneNumber, @Field("smsCode") String smsCode, @Field("repeat") boolean repeat);

    @FormUrlEncoded
    @POST("n/user/thirdPlatform/bind")
    t_2<ApiResponse<ThirdPlatformBindResponse>> bindThirdPlatform(@Field("platform") String platform, @Field("accessToken") String accessToken, @Field("openId") String openId);

    @FormUrlEncoded
    @POST("n/trust/device/modifyName")
    t_2<ApiResponse<ActionResponse>> modifyTrustDeviceName(@Field("deviceName") String deviceName, @Field("trustDeviceId") String trustDeviceId);

    @FormUrlEncoded
    @POST("n/user/reset/select")
    t_2<ApiResponse<Object>> selectResetAccount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/reset/verify/logined")
    t_2<ApiResponse<LoginResponse>> verifyResetLogined(@FieldMap Map<String, String> params);

    @POST("n/user/rebind/verifyCheck")
    t_2<ApiResponse<ChangePhoneRiskResponse>> checkRebindVerify();

    @GET
    t_2<ApiResponse<AuthInfoResponse>> getAuthInfoByUrl(@Url String url);

    @FormUrlEncoded
    @POST("n/user/login/oldMobile")
    t_2<ApiResponse<LoginResponse>> loginByOldMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/token/infra/refreshToken")
    t_2<ApiResponse<RefreshTokenResponse>> refreshToken(@FieldMap Map<String, String> params, @Tag RequestTiming requestTiming);

    @Multipart
    @POST("n/user/modify")
    t_2<ApiResponse<Object>> modifyUserWithAvatar(@Part("user_name") String userName, @Part("user_sex") String userSex, @Part("forceUnique") boolean forceUnique, @Part MultipartBody.Part avatar);

    @POST("n/user/thirdPlatform/info")
    t_2<ApiResponse<BindedPlatformInfoResponse>> getBindedPlatformInfo();

    @POST("n/trust/device/userStatus")
    t_2<ApiResponse<Object>> getTrustDeviceUserStatus();

    @FormUrlEncoded
    @POST("n/user/logout")
    t_2<ApiResponse<LogoutResponse>> logout(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/rebind/mobile")
    t_2<ApiResponse<ActionResponse>> rebindMobile(@Field("mobileCountryCode") String mobileCountryCode, @Field("mobile") String mobile, @Field("verifyCode") String verifyCode, @Field("newMobileCountryCode") String newMobileCountryCode, @Field("newMobile") String newMobile, @Field("newVerifyCode") String newVerifyCode, @Field("isNewBindProcess") boolean isNewBindProcess, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/bindNewMobile/antispamCheck")
    t_2<ApiResponse<BindNewMobileAntispamResponse>> checkBindNewMobileAntispam(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("n/user/bind/byToken")
    t_2<ApiResponse<LoginResponse>> bindByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/rest/n/user/reset/byToken/logined")
    t_2<ApiResponse<ActionResponse>> resetByTokenLogined(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/reset/verify")
    t_2<ApiResponse<LoginResponse>> verifyReset(@FieldMap Map<String, String> params);

    @GET
    t_2<ApiResponse<PhoneInfoResponse>> getPhoneInfo(@Url String url, @Query("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("n/user/reset/byToken")
    t_2<ApiResponse<LoginResponse>> resetByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/thirdPlatform/unbind")
    t_2<ApiResponse<ActionResponse>> unbindThirdPlatform(@Field("platform") String platform, @Field("authToken") String authToken, @Field("mobileCode") String mobileCode, @Field("type") int type);

    @FormUrlEncoded
    @POST("n/user/login/email")
    t_2<ApiResponse<LoginResponse>> loginByEmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/login/mobileQuick")
    t_2<ApiResponse<LoginResponse>> loginByMobileQuick(@FieldMap Map<String, String> params);

    @POST("n/user/settings")
    t_2<ApiResponse<UserSettingsResponse>> getUserSettings(@Tag RequestTiming requestTiming);

    @POST("n/trust/device/open")
    t_2<ApiResponse<ActionResponse>> openTrustDevice();

    @FormUrlEncoded
    @POST("n/user/login/qrcode/accept")
    t_2<ApiResponse<QrLoginResponse>> acceptQrLogin(@Field("qrLoginToken") String qrLoginToken, @Field("confirm") boolean confirm);

    @FormUrlEncoded
    @POST("/rest/n/user/login/preCheck")
    t_2<ApiResponse<ActionResponse>> preCheckLogin(@Field("type") String type);

    @FormUrlEncoded
    @POST("/rest/n/user/bind/mobile/quick")
    t_2<ApiResponse<MobileBindResponse>> bindMobileQuick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/login/qrcode/cancel")
    t_2<ApiResponse<QrLoginResponse>> cancelQrLogin(@Field("qrLoginToken") String qrLoginToken);

    @FormUrlEncoded
    @POST
    t_2<ApiResponse<Object>> grantScopes(@Url String url, @Field("appId") String appId, @Field("indexList") String indexList, @Field("scope") String scope);

    @FormUrlEncoded
    @POST("n/trust/device/delete")
    t_2<ApiResponse<TrustDevicesResponse>> deleteTrustDevice(@Field("trustDeviceId") String trustDeviceId);

    @FormUrlEncoded
    @POST("n/user/password/reset")
    t_2<ApiResponse<LoginResponse>> resetPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("n/user/bind/teenageMode")
    t_2<ApiResponse<ActionResponse>> bindTeenageMode(@FieldMap Map<String, String> params);

    @GET
    t_2<ApiResponse<AuthInfoResponse>> getAuthInfo(@Url String url, @Query("appId") String appId, @Query("remote_did") String remoteDid, @Query("responseType") String responseType, @Query("scope") String scope, @Query("package") String packageName, @Query("signature") String signature, @Query("state") String state, @Query("webViewUrl") String webViewUrl);

    @FormUrlEncoded
    @POST("n/user/verifyTrustDevice")
    t_2<ApiResponse<LoginResponse>> verifyTrustDevice(@FieldMap Map<String, String> params, @Field("isAddAccount") boolean isAddAccount);

    @FormUrlEncoded
    @POST("n/user/rebind/checkVerification")
    t_2<ApiResponse<Object>> checkRebindVerification(@Field("ztIdentityVerificationType") String verificationType, @Field("ztIdentityVerificationCheckToken") String checkToken);

    @FormUrlEncoded
    @POST("n/user/login/batchLogout")
    t_2<ApiResponse<LogoutResponse>> batchLogout(@FieldMap Map<String, Object> params);

    @POST("n/user/profile")
    t_2<ApiResponse<UserProfileResponse2>> getUserProfile(@Tag RequestTiming requestTiming);

    @POST("n/user/take/puid")
    t_2<ApiResponse<PuidResponse>> takePuid();
}
