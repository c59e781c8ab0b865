package app.oauth;

import rx.Observable;

import response.ApiResponse;

import wechat.WechatAuthResult;

import http.Field;
import http.FormUrlEncoded;
import http.POST;

/**
 * Retrofit interface for the WeChat OAuth endpoints.
 */
public interface OAuthApi {

  /**
   * Sends the authorization code as a form-encoded field.
   */
  @FormUrlEncoded
  @POST("n/wechat/oauth2/authByCode")
  Observable<ApiResponse<WechatAuthResult>> loginByCode(@Field("code") String code);

}
