package app.recommend;

import ae3.t_2;

import response.ApiResponse;
import response.EmptyResponse;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import mi3.c_2;
import mi3.e_2;
import mi3.o_2;
import mi3.x_2;

/**
 * Retrofit-style endpoints for recommended users; each call is a form-encoded POST, with fields
 * given by the parameter annotations.
 */
public interface RecommendUserApi {
    @e_2
    @o_2("/rest/n/user/follow/recommend/delete")
    t_2<ApiResponse<EmptyResponse>> deleteFollowRecommend(@c_2("userId") String userId, @c_2("pageSource") int pageSource);

    /**
     * Paths without a leading "/rest/" are resolved against the client's base URL.
     */
    @e_2
    @o_2("n/user/recommend/recoPortal/delete")
    t_2<ApiResponse<EmptyResponse>> deleteRecoPortal(@c_2("userId") String userId, @c_2("recoPortal") int recoPortal, @c_2("prsid") String prsid, @c_2("referPage") String referPage, @c_2("index") int index, @c_2("extParams") String extParams);

    @e_2
    @o_2("/rest/n/user/follow/recommend")
    t_2<ApiResponse<RecommendUserResponseV2>> getFollowRecommend(@c_2("pcursor") String pcursor, @c_2("pageSource") int pageSource);

    /**
     * The timing parameter is not a form field; it is passed to the request separately.
     */
    @e_2
    @o_2("/rest/n/user/recommend/v3")
    t_2<ApiResponse<RecommendUserResponseV2>> getProfileRecommendUsers(@c_2("recoPortal") int recoPortal, @c_2("profileUserId") String profileUserId, @x_2 RequestTiming timing, @c_2("pageRef") String page, @c_2("userAction") int action, @c_2("referPage") String source, @c_2("contactGuideStyle") int contactSaveStyle);

    /**
     * PYMKPageSource is a boxed Integer, so it can be null while every other int field is always
     * sent.
     */
    @e_2
    @o_2("n/user/recommend/v3")
    t_2<ApiResponse<RecommendUserResponseV2>> getRecommendUsersV3(@c_2("recoPortal") int seedType, @c_2("page") String source, @c_2("pcursor") String pcursor, @c_2("prsid") String prsId, @c_2("topUsers") String topUsers, @c_2("PYMKPageSource") Integer forwardSource, @c_2("profileUserId") String mProfileUserId, @c_2("referPage") String referPage, @x_2 RequestTiming timing, @c_2("switchCardStyle") int switchCardStyle, @c_2("contactGuideStyle") int switchContactGuideStyle);

    @e_2
    @o_2("n/search/home/user")
    t_2<ApiResponse<RecommendUserResponseV2>> searchUsers(@c_2("pcursor") String pcursor, @c_2("count") int pageSize, @c_2("prsid") String prsId);

    /**
     * Stats are posted as a single pre-encoded string in the data field.
     */
    @e_2
    @o_2("n/user/recommend/stat")
    t_2<ApiResponse<EmptyResponse>> reportRecommendStat(@c_2("data") String data);
}
