package app.share.factory;

import app.share7.SharePlatform;

import com.kuaishou.llcrm.R;

/** The Weibo share platform. */
public final class DefaultForwardFactory {
    public static final Companion Companion = new Companion();

    /** Platform code (also the panel order) of the Weibo channel. */
    public static final int CODE_WEIBO = 3;

    private DefaultForwardFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public SharePlatform create() {
            return new ChannelPlatform("weibo", CODE_WEIBO, CODE_WEIBO, R.drawable.share_system_icon, R.string.share_platform_weibo);
        }
    }
}
