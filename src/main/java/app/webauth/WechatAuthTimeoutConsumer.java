/*
 * RxJava consumer that ends WeChat authorization when it fires. If the activity is still
 * authorizing, it cancels the pending transaction through WxShareManager. It then finishes with a
 * cancel AuthResult carrying the timeout message; otherwise it does nothing.
 */
package app.webauth;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.activity.login.WechatAuthActivity;

import io.reactivex.functions.Consumer;
import app.wxshare.WxShareManager;

public final class WechatAuthTimeoutConsumer implements Consumer<Long> {
    public final WechatAuthActivity activity;

    public WechatAuthTimeoutConsumer(WechatAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long it) {
        if (activity.isAuthorizing) {
            WxShareManager.cancel(activity.authTransaction);
            activity.finishWithResult(AuthResult.cancel(null, activity.getString(R.string.wechat_auth_timeout)));
        }
    }
}
