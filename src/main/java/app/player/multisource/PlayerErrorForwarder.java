/*
 * Forwards errors from an inner player to its owning MultiSourcePlayerImpl, turning known error
 * classes into switch error codes and passing them to notifyError.
 */
package app.player.multisource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.HasNoNetWorkError;
import com.kwai.video.wayne.player.main.NoFetcherError;
import com.kwai.video.wayne.player.main.NoMoreDataSourceError;
import com.kwai.video.wayne.player.main.RetryInfo;

import app.sourceswitch.SwitchError;

public final class PlayerErrorForwarder implements OnWayneErrorListener {
    public final MultiSourcePlayerImpl owner;

    public PlayerErrorForwarder(MultiSourcePlayerImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onWayneError(RetryInfo info) {
        MultiSourcePlayerImpl owner = this.owner;
        int code = 0;
        // The owner's patch hook may supply the code; otherwise a NoFetcherError gives 4,
        // HasNoNetWorkError 1 and NoMoreDataSourceError 3, and any other error keeps 0.
        Object result = PatchProxy.applyOneRefs(info, owner, MultiSourcePlayerImpl.class, "2");
        if (result != PatchProxyResult.class) {
            code = ((Number) result).intValue();
        } else if (info.getError() instanceof NoFetcherError) {
            code = 4;
        } else if (info.getError() instanceof HasNoNetWorkError) {
            code = 1;
        } else if (info.getError() instanceof NoMoreDataSourceError) {
            code = 3;
        }
        // The what value fills both numeric fields of SwitchError, and calling notifyError
        // directly skips the repeat check in onSwitchFailed.
        SwitchError switchError = new SwitchError(info.getError(), info.getWhat(), info.getWhat());
        owner.notifyError(code, switchError);
    }
}
