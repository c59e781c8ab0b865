/*
 * Declares the Retrofit endpoints for recommended users. Each one is a form-encoded POST that
 * returns an RxJava Observable emitting an ApiResponse. The delete and stat calls carry an
 * EmptyResult, while the fetch and search calls return RecommendUserResponseV2 pages. Paging is
 * driven by the pcursor field.
 */
package app.recommend;

import io.reactivex.Observable;

import response.ApiResponse;
import response.EmptyResult;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface RecommendUserApi {
    /**
     * Retrofit resolves a path with a leading slash from the host root. A path without one, such
     * as n/user/recommend/recoPortal/delete, is resolved relative to the base URL's own path.
     */
    @FormUrlEncoded
    @POST("/rest/n/user/follow/recommend/delete")
    Observable<ApiResponse<EmptyResult>> deleteFollowRecommend(@Field("userId") String userId, @Field("pageSource") int pageSource);

    @FormUrlEncoded
    @POST("n/user/recommend/recoPortal/delete")
    Observable<ApiResponse<EmptyResult>> deleteRecoPortal(@Field("userId") String userId, @Field("recoPortal") int recoPortal, @Field("prsid") String prsid, @Field("referPage") String referPage, @Field("index") int index, @Field("extParams") String extParams);

    @FormUrlEncoded
    @POST("/rest/n/user/follow/recommend")
    Observable<ApiResponse<RecommendUserResponseV2>> getFollowRecommend(@Field("pcursor") String pcursor, @Field("pageSource") int pageSource);

    @FormUrlEncoded
    @POST("/rest/n/user/recommend/v3")
    Observable<ApiResponse<RecommendUserResponseV2>> getProfileRecommendUsers(@Field("recoPortal") int recoPortal, @Field("profileUserId") String profileUserId, @Tag RequestTiming timing, @Field("pageRef") String page, @Field("userAction") int action, @Field("referPage") String source, @Field("contactGuideStyle") int contactSaveStyle);

    @FormUrlEncoded
    @POST("n/user/recommend/v3")
    Observable<ApiResponse<RecommendUserResponseV2>> getRecommendUsersV3(@Field("recoPortal") int seedType, @Field("page") String source, @Field("pcursor") String pcursor, @Field("prsid") String prsId, @Field("topUsers") String topUsers, @Field("PYMKPageSource") Integer forwardSource, @Field("profileUserId") String mProfileUserId, @Field("referPage") String referPage, @Tag RequestTiming timing, @Field("switchCardStyle") int switchCardStyle, @Field("contactGuideStyle") int switchContactGuideStyle);

    @FormUrlEncoded
    @POST("n/search/home/user")
    Observable<ApiResponse<RecommendUserResponseV2>> searchUsers(@Field("pcursor") String pcursor, @Field("count") int pageSize, @Field("prsid") String prsId);

    @FormUrlEncoded
    @POST("n/user/recommend/stat")
    Observable<ApiResponse<EmptyResult>> reportRecommendStat(@Field("data") String data);
}
