package app.api;

import com.velbeno.gifshow.model.response.ProfileFeedResponse;

import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** A user's profile feed, paged around a photo (direction 0: from the photo, 1: next, 2: previous). */
public interface ProfileFeedApi {
    @FormUrlEncoded
    @POST("n/feed/profile2")
    Observable<ApiResponse<ProfileFeedResponse>> profileFeed(@Field("user_id") String userId,
            @Field("photoId") String photoId, @Field("pcursor") String cursor,
            @Field("direction") int direction, @Field("count") int count);
}
