/*
 * Callback for a share flow with the same three events as ShareCallback: triggered, succeeded and
 * cancelled. This is the type ShareResultListener receives next to a ShareRequest. The EMPTY
 * instance passes itself and each event's arguments to ShareIMCallbackHelper. That helper's
 * methods have empty bodies, so EMPTY ignores all events.
 */
package im.share;

import java.util.Collection;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;

public interface ShareIMCallback {
    ShareIMCallback EMPTY = new ShareIMCallback() {
        @Override
        public void onShare(String platform, Collection<ShareIMInfo> shareInfoList) {
            ShareIMCallbackHelper.notifyShare(this, platform, shareInfoList);
        }

        @Override
        public void onShareSuccess(String platform, Collection<ShareIMInfo> shareInfoList) {
            ShareIMCallbackHelper.notifyShareSuccess(this, platform, shareInfoList);
        }

        @Override
        public void onCancel() {
            ShareIMCallbackHelper.notifyCancel(this);
        }
    };

    /**
     * 当分享动作触发时
     *
     * @param platform     本次分享所在平台
     * @param shareInfoList 分享的消息体列表
     */
    void onShare(String platform, @androidx.annotation.NonNull Collection<ShareIMInfo> shareInfoList);

    /**
     * 当分享成功时
     *
     * @param platform     本次分享所在平台
     * @param shareInfoList 分享成功的消息体列表
     */
    void onShareSuccess(String platform, @androidx.annotation.NonNull Collection<ShareIMInfo> shareInfoList);

    /**
     * 当分享取消时
     */
    void onCancel();
}
