package photoapi;

import io.reactivex.Observable;

import response.ActionResponse;
import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The photo API's like call: likes a photo for a user, or takes the like back. */
public interface PhotoApiService {
    @FormUrlEncoded
    @POST("n/photo/like")
    Observable<ApiResponse<ActionResponse>> setLiked(@Field("photo_id") String photoId, @Field("user_id") String userId,
            @Field("like") boolean like);
}
