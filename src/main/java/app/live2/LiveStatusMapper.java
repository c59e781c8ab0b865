/*
 * Converts an older live-status API response into a LiveStatusResult; LiveStatusApi uses it on its
 * non-switched path.
 */
package app.live2;

import io.reactivex.functions.Function;
import app.livestatus.LiveStatusResult;
import app.livestatus.LiveStreamState;
import response.ApiResponse;

public final class LiveStatusMapper implements Function {
    public static final LiveStatusMapper INSTANCE = new LiveStatusMapper();

    @Override
    public Object apply(Object o) {
        ApiResponse response = (ApiResponse) o;
        LiveStatusResult res = new LiveStatusResult();
        // The result is 2 while the stream is live and 1 otherwise. The cast throws
        // ClassCastException if the body is not a LiveStreamState.
        res.mLiveStatus = ((LiveStreamState) response.body()).mIsLiving ? 2 : 1;
        return res;
    }
}
