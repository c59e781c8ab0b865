/*
 * Deferred shareToIm call. It holds no activity, only the share target, IM share info and
 * callback, which fits DefaultMessageNavigator's invokeWithoutActivity path. accept replays all
 * three on the MessageNavigator it receives.
 */
package share.dispatch;

import chat.ShareTarget;
import app.function.ActionConsumer;
import result.ShareCallback;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;

public final class ShareImConsumer implements ActionConsumer {
    public ShareImConsumer(ShareTarget target, ShareIMInfo info, ShareCallback callback) {
        this.target = target;
        this.shareInfo = info;
        this.callback = callback;
    }

    @Override
    public final void accept(Object navigator) {
        ShareTarget target = this.target;
        ShareIMInfo shareInfo = this.shareInfo;
        ShareCallback callback = this.callback;
        MessageNavigator msgNav = (MessageNavigator) navigator;
        msgNav.shareToIm(target, shareInfo, callback);
    }

    public final ShareTarget target;
    public final ShareIMInfo shareInfo;
    public final ShareCallback callback;
}
