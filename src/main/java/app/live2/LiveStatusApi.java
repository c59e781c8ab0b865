/*
 * Fetches a live stream's status as an Observable and classifies fetch errors into small integer
 * codes. A switch chooses between two backend endpoints, and each endpoint's response is turned
 * into a LiveStatusResult by its own mapping function.
 */
package app.live2;

import androidx.annotation.NonNull;
import app.error.ServerErrors;
import app.livestatus.LiveStatusResult;
import app.livestream.LiveStreamApi;
import io.reactivex.Observable;
import response.ResponseFunction;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

public final class LiveStatusApi {
    public static Observable<LiveStatusResult> fetchLiveStatus(@NonNull String streamId, @NonNull String livePlayerId, @NonNull String appVer) {
        Object o = PatchProxy.applyThreeRefs(streamId, livePlayerId, appVer, null, LiveStatusApi.class, "2");
        if (o != PatchProxyResult.class) {
            return (Observable<LiveStatusResult>) o;
        }
        // the switch value itself can be overridden through the patch proxy
        Object enableNewPath = PatchProxy.apply(null, null, LiveStatusApi.class, "3");
        // When the switch is on, the newer stream-status endpoint's response is unwrapped by
        // ResponseFunction. Otherwise the older endpoint's response is converted by
        // LiveStatusMapper. The switch defaults to false.
        return (enableNewPath != PatchProxyResult.class ? ((Boolean) enableNewPath).booleanValue()
                : SwitchConfig.getInstance().source("SOURCE_LIVE").getBooleanValue("enableNewLiveStreamStatusPath", false))
                ? LiveStreamApi.get().getLiveStreamStatus(streamId, livePlayerId, appVer).map(new ResponseFunction<>())
                : LiveStreamApi.get().getLiveStatus(streamId, livePlayerId, appVer).map(LiveStatusMapper.INSTANCE);
    }

    public static int classifyError(Throwable e) {
        Object o = PatchProxy.applyOneRefs(e, null, LiveStatusApi.class, "1");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        if (ServerErrors.isServerError(e)) {
            // Server error 611 returns 1 and 601 returns 2. Any other server code, and any
            // non-server failure, returns 3; for example, a server error with code 500 yields 3.
            switch (ServerErrors.toServerError(e).errorCode) {
                case 611:
                    return 1;
                case 601:
                    return 2;
                default:
                    return 3;
            }
        }
        return 3;
    }
}
