/*
 * Declares the pay server's Retrofit endpoints, each returning an RxJava Observable. All but
 * fetchKey wrap their body in ApiResponse; fetchKey returns KeyResponse directly. Form-encoded
 * methods send their arguments as form fields, and the order queries and the Alipay and WeChat
 * binds take a field map the caller builds.
 */
package payapi;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.gifshow.model.response.WalletResponse;

import java.util.Map;

import credential.KeyResponse;
import io.reactivex.Observable;
import model.AlipayAuthInfo;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The pay server's API: payment config, wallet balances, order queries, the account pay key and
 * the withdraw account authorization and binding.
 */
public interface PaymentApiService {
    @FormUrlEncoded
    @POST("pay/wallet/config")
    Observable<ApiResponse<PaymentConfigResponse>> fetchPaymentConfig(@Field("source") String source,
            @Field("requestTiming") RequestTiming timing);

    @POST("pay/wallet/balance")
    Observable<ApiResponse<WalletResponse>> fetchWallet();

    @FormUrlEncoded
    @POST("pay/wechat/order/query")
    Observable<ApiResponse<WalletResponse>> queryWechatOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/alipay/order/query")
    Observable<ApiResponse<WalletResponse>> queryAlipayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/credential/key")
    Observable<KeyResponse> fetchKey(@Field("securityToken") String securityToken);

    @POST("pay/withdraw/alipay/authInfo")
    Observable<ApiResponse<AlipayAuthInfo>> getAlipayAuthInfo();

    /**
     * This shares its path with getAlipayAuthInfo; the two differ only in the type the response
     * body is parsed into.
     */
    @POST("pay/withdraw/alipay/authInfo")
    Observable<ApiResponse<paymodel.AuthParams>> getAuthParams();

    /**
     * bindAccount names its four fields, while bindAlipay and bindWechat below send whatever keys
     * their map holds.
     */
    @FormUrlEncoded
    @POST("pay/withdraw/account/bind")
    Observable<ApiResponse<Object>> bindAccount(@Field("provider") String provider, @Field("userId") String userId,
            @Field("authCode") String authCode, @Field("bindKey") String bindKey);

    @FormUrlEncoded
    @POST("pay/withdraw/alipay/bind")
    Observable<ApiResponse<Object>> bindAlipay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/withdraw/wechat/bind")
    Observable<ApiResponse<Object>> bindWechat(@FieldMap Map<String, String> params);
}
