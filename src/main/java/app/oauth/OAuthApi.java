/*
 * Retrofit endpoint that posts a WeChat authorization code as a form field and emits the wrapped
 * auth result.
 */
package app.oauth;

import io.reactivex.Observable;

import response.ApiResponse;

import wechat.WechatAuthResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuthApi {

  @FormUrlEncoded
  @POST("n/wechat/oauth2/authByCode")
  Observable<ApiResponse<WechatAuthResult>> loginByCode(@Field("code") String code);

}
