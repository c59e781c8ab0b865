/*
 * Retrofit interface for the login flow. It requests an SMS code with a form-encoded country code
 * and phone number, logs in by SMS and verifies an OTP, and the last two post a caller-built
 * string body marked as JSON. Every call returns an Observable of ApiResponse wrapping
 * CodeResponse.
 */
package passport;

import response.CodeResponse;

import response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface LoginApi {
    @POST("/api/v1/sms/smsCode/send")
    @FormUrlEncoded
    Observable<ApiResponse<CodeResponse>> sendSmsCode(@Field(value = "countryCode") String countryCode,
                                                      @Field(value = "phone") String phone);

    @POST("/rest/crm/app/login/smsLogin")
    @Headers(value = "Content-Type: application/json")
    Observable<ApiResponse<CodeResponse>> smsLogin(@Body String json);

    @POST("/rest/crm/app/login/otpVerify")
    @Headers(value = "Content-Type: application/json")
    Observable<ApiResponse<CodeResponse>> verifyOtp(@Body String body);
}
