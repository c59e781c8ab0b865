/*
 * Declares Retrofit endpoints for contact data: reporting an authorization status, refreshing a
 * key, fetching users that match encrypted contacts, uploading contacts and checking contact names
 * for risk. Each method returns an RxJava Observable wrapping an ApiResponse, so a request is only
 * made when something subscribes. The fetch and upload calls send the contact payload together
 * with an iv field and extra parameters as form fields.
 */
package api;

import io.reactivex.Observable;

import app.model2.KeyModel;

import response.ActionResult;
import response.ApiResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.UsersResponse;
import com.velbeno.retrofit.RequestScheduler;
import com.velbeno.retrofit.SchedulerPolicy;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.http.Tag;

public interface ContactsApi {

    /**
     * A path with a leading slash is resolved from the host root by Retrofit, while the relative
     * paths below are appended to the base URL's path. The scheduler annotation selects the
     * ORIGINAL_SCHEDULER policy for this call only.
     */
    @RequestScheduler(policy = SchedulerPolicy.ORIGINAL_SCHEDULER)
    @FormUrlEncoded
    @POST("/rest/n/contacts/authorization/upload")
    Observable<ApiResponse<ActionResult>> uploadAuthorization(
            @Field("authorizationStatus") int authorizationStatus
    );

    /**
     * Not form-encoded, unlike its siblings; the timing argument is passed through the Tag
     * annotation.
     */
    @POST("n/key/refresh/contact")
    Observable<ApiResponse<KeyModel>> refreshContactKey(@Tag RequestTiming requestTiming);

    /**
     * Sends the same three fields as uploadContacts plus source, and returns users instead of a
     * plain action result.
     */
    @FormUrlEncoded
    @POST("n/user/contacts/v2")
    Observable<ApiResponse<UsersResponse>> fetchContacts(
            @Field("contactData") String contactData,
            @Field("iv") String iv,
            @Field("extParams") String extParams,
            @Field("source") String source
    );

    @FormUrlEncoded
    @POST("n/contacts/upload/v2")
    Observable<ApiResponse<ActionResult>> uploadContacts(
            @Field("contactData") String contactData,
            @Field("iv") String iv,
            @Field("extParams") String extParams
    );

    /**
     * The response body is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("/rest/n/user/contacts/contactNames/checkRisk")
    Observable<ApiResponse<Object>> checkContactNamesRisk(
            @Field("contactNames") String contactNames,
            @Field("iv") String iv
    );
}
