/*
 * Callback for a share flow: the share is triggered, it succeeds, or it is cancelled, with the
 * platform name and the ShareIMInfo items involved. The EMPTY instance forwards each event,
 * passing itself as the callback, to ShareCallbackHelper. Those helper methods have empty bodies,
 * so EMPTY ignores every event.
 */
package im.share;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;

import java.util.Collection;

public interface ShareCallback {
    ShareCallback EMPTY = new ShareCallback() {
        @Override
        public void onShare(String platform, Collection<ShareIMInfo> shareInfoList) {
            // The helper takes the list as a raw Collection, so the element type is not checked
            // past this point.
            ShareCallbackHelper.notifyShare(this, platform, shareInfoList);
        }

        @Override
        public void onShareSuccess(String platform, Collection<ShareIMInfo> shareInfoList) {
            ShareCallbackHelper.notifyShareSuccess(this, platform, shareInfoList);
        }

        @Override
        public void onCancel() {
            ShareCallbackHelper.notifyCancel(this);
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
