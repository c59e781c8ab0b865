package app.share.factory;

import app.share7.SharePlatform;

import com.kuaishou.llcrm.R;

/** The QQ share platforms: the QQ chat one for a friend share, else the Qzone one. */
public final class ForwardFactory {
    public static final Companion Companion = new Companion();

    /** Platform codes (also the panel order) of the QQ channels. */
    public static final int CODE_QQ = 4;
    public static final int CODE_QZONE = 5;

    private ForwardFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public SharePlatform create(boolean isFriend) {
            return isFriend
                    ? new ChannelPlatform("qq", CODE_QQ, CODE_QQ, R.drawable.share_system_icon, R.string.share_platform_qq)
                    : new ChannelPlatform("qzone", CODE_QZONE, CODE_QZONE, R.drawable.share_system_icon, R.string.share_platform_qzone);
        }
    }
}
