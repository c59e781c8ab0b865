/*
 * A Retrofit interface of two form-encoded POST calls. Both send the same three fields and differ
 * only in path and answer type. Each result is an Observable of the server answer wrapped in
 * ApiResponse.
 */
package app.livestream;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import app.livestatus.LiveStatusResult;
import app.livestatus.LiveStreamState;
import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import route.RouteRegistry;
import scheduler.LiveSchedulers;
import service.ServiceLocator;

/**
 * The live stream status API on the live route: the status path and the older living-state path.
 */
public interface LiveStreamApi {

    static LiveStreamApi get() {
        return Holder.API;
    }

    @FormUrlEncoded
    @POST("n/live/stream/status")
    Observable<ApiResponse<LiveStatusResult>> getLiveStreamStatus(@Field("liveStreamId") String liveStreamId,
            @Field("livePlayerId") String livePlayerId, @Field("appVer") String appVer);

    /**
     * Answers a boolean isLiving, not the 2 or 1 status of the call above.
     */
    @FormUrlEncoded
    @POST("n/live/status")
    Observable<ApiResponse<LiveStreamState>> getLiveStatus(@Field("liveStreamId") String liveStreamId,
            @Field("livePlayerId") String livePlayerId, @Field("appVer") String appVer);

    /**
     * The holder idiom: the JVM builds the proxy once, on the first get(), from the LIVE route
     * found through the service locator together with the live IO scheduler.
     */
    final class Holder {
        static final LiveStreamApi API = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .getRoute(RouteType.LIVE, LiveSchedulers.IO), LiveStreamApi.class);

        private Holder() {
        }
    }
}
