package app.share.factory;

import app.share7.SharePlatform;

import com.kuaishou.llcrm.R;

/** The WeChat share platforms: the chat one for a friend share, else the moments one. */
public final class WxForwardFactory {
    public static final Companion Companion = new Companion();

    /** Platform codes (also the panel order) of the WeChat channels. */
    public static final int CODE_WECHAT = 1;
    public static final int CODE_WECHAT_MOMENTS = 2;

    private WxForwardFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public SharePlatform create(boolean isFriend) {
            return isFriend
                    ? new ChannelPlatform("wechat", CODE_WECHAT, CODE_WECHAT, R.drawable.share_system_icon, R.string.share_platform_wechat)
                    : new ChannelPlatform("wechatMoments", CODE_WECHAT_MOMENTS, CODE_WECHAT_MOMENTS, R.drawable.share_system_icon, R.string.share_platform_wechat_moments);
        }
    }
}
