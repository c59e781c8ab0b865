/*
 * Declares the Retrofit endpoints that add a user to, or delete a user from, three server-side
 * friend lists: the tab list, the removed-tab list and the reverse-removed list. Each call is a
 * form-encoded POST that sends the user id as the userId field, and its reply arrives as an RxJava
 * Observable of ApiResponse<EmptyResult>.
 */
package friends;

import io.reactivex.Observable;

import response.ApiResponse;
import response.EmptyResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendApi {
    @FormUrlEncoded
    @POST("n/friends/tab/removed/user/delete")
    Observable<ApiResponse<EmptyResult>> deleteFromRemovedTab(@Field("userId") String uId);

    @FormUrlEncoded
    @POST("n/friends/reverse/removed/delete")
    Observable<ApiResponse<EmptyResult>> deleteReverseRemoved(@Field("userId") String uId);

    @FormUrlEncoded
    @POST("n/friends/tab/user/delete")
    Observable<ApiResponse<EmptyResult>> deleteFromTab(@Field("userId") String uId);

    /**
     * Only this endpoint sends a second field, the enableManageFriends flag, alongside userId.
     */
    @FormUrlEncoded
    @POST("n/friends/tab/removed/user/add")
    Observable<ApiResponse<EmptyResult>> addToRemovedTab(@Field("userId") String uId
            ,@Field("enableManageFriends") boolean enableManageFriends);

    @FormUrlEncoded
    @POST("n/friends/reverse/removed/add")
    Observable<ApiResponse<EmptyResult>> addReverseRemoved(@Field("userId") String uId);

    @FormUrlEncoded
    @POST("n/friends/tab/user/add")
    Observable<ApiResponse<EmptyResult>> addToTab(@Field("userId") String uId);
}
