package relation;

import io.reactivex.Observable;

import model.FollowUsersResponse;

import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Relation endpoints of the API server. */
public interface RelationApiService {
    /** The followed users changed since the cursor (a last-modified time) and the new cursor. */
    @FormUrlEncoded
    @POST("n/relation/followUsers/sync")
    Observable<ApiResponse<FollowUsersResponse>> syncFollowUsers(@Field("lastModified") String lastModified);

    /** Follows (ftype 1) or unfollows (ftype 2) a user; the answer holds the relation now kept. */
    @FormUrlEncoded
    @POST("n/relation/follow")
    Observable<ApiResponse<FollowUserResponse>> follow(@Field("touid") String userId, @Field("ftype") int type, @Field("referer") String referer, @Field("sourceId") String sourceId);
}
