/*
 * Retrofit interface that posts a map of form fields to the mobile sign-up endpoint and emits the
 * wrapped LoginResponse.
 */
package login.api;

import io.reactivex.Observable;

import response.ApiResponse;

import account.LoginResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterApi {
    @FormUrlEncoded
    @POST("n/user/register/mobileV2")
    Observable<ApiResponse<LoginResponse>> signUpByMobile(@FieldMap Map<String, String> map);
}
