/*
 * Declares the Retrofit endpoints for fans-group actions: praise, reward, public-status update,
 * share panel, share-token parsing and coin payment. Each call posts form-encoded fields and
 * returns an RxJava Observable of the wrapped response, so nothing is sent until it is subscribed.
 * WelviLioApiFactory builds the implementation.
 */
package live.welvilio;

import fansdata.WelviLioRewardResult;
import fansdata.ShareTokenInfo;

import io.reactivex.Observable;

import response.ApiResponse;
import response.FansGroupStatus;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

public interface WelviLioApi {
    @FormUrlEncoded
    @POST("n/fansGroup/v2/lite/praise")
    Observable<ApiResponse<WelviLioRewardResult> > praise(@Field("toUserId") String toUserId, @Field("bizType") String bizType);

    @FormUrlEncoded
    @POST("n/live/audience/fansGroupV2/reward")
    Observable<ApiResponse<WelviLioRewardResult> > reward(@Field("toUserId") String toUserId, @Field("scene") int scene, @Field("bizType") String bizType);

    @FormUrlEncoded
    @POST("n/live/fansGroupV2/update/public/status")
    Observable<ApiResponse<FansGroupStatus> > updatePublicStatus(@Field("authorId") String authorId, @Field("status") int status);

    /**
     * The share-panel response payload is left untyped as Object, so callers must cast or inspect
     * it themselves.
     */
    @FormUrlEncoded
    @POST("n/live/audience/welviLio/sharePanel")
    Observable<ApiResponse<Object> > getSharePanel(@Field("liveStreamId") String liveStreamId);

    @FormUrlEncoded
    @POST("n/live/fansGroupV2/share/parseToken")
    Observable<ApiResponse<ShareTokenInfo> > parseShareToken(@Field("shareToken") String shareToken);

    /** Pays coins to light the anchor's fans-group badge for the biz type. */
    @FormUrlEncoded
    @POST("n/live/fansGroupV2/pay/light")
    Observable<ApiResponse<response.FansGroupPayResponse> > payCoin(@Field("authorId") String authorId, @Field("source") int source, @Field("bizType") String bizType);
}
