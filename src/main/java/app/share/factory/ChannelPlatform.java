/*
 * Describes one share target app by a string key plus numbers fixed at construction.
 * DefaultForwardFactory, ForwardFactory and WxForwardFactory each build these. Most getters return
 * the key or one of those numbers: the key serves as log, event and channel name and maps to an
 * app package through ShareChannelUtils. isAvailable and getText read the app context from AppEnv
 * at call time.
 */
package app.share.factory;

import app.share6.ShareChannelUtils;
import app.share7.SharePlatform;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

/** A share channel that sends to another app (QQ, Qzone, WeChat, Weibo), named by its channel key. */
public final class ChannelPlatform implements SharePlatform {
    private final String key;
    private final int shareType;
    /**
     * This value is also returned by getOrder. The factories pass the same number for shareType as
     * well, for example 4 and 4 for qq.
     */
    private final int platformCode;
    private final int iconResId;
    private final int nameResId;

    public ChannelPlatform(String key, int shareType, int platformCode, int iconResId, int nameResId) {
        this.key = key;
        this.shareType = shareType;
        this.platformCode = platformCode;
        this.iconResId = iconResId;
        this.nameResId = nameResId;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public String getLogName() {
        return key;
    }

    @Override
    public int getShareType() {
        return shareType;
    }

    @Override
    public String getKey() {
        return key;
    }

    /** Available when the app the channel shares to is installed. */
    @Override
    public boolean isAvailable() {
        // A null or empty package leaves nothing to look up, so the channel reports itself
        // unavailable.
        String packageName = getPackageName();
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Flags 0 only checks that the package is present. The lookup throws when the app is
            // not installed, and any exception caught here counts as not available.
            appenv.AppEnv.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public KwaiOp getOp() {
        return KwaiOp.of(key);
    }

    @Override
    public int getPlatformIconResId() {
        return iconResId;
    }

    @Override
    public int getPlatformNameResId() {
        return nameResId;
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Override
    public int getOrder() {
        // The factories give wechat 1, wechatMoments 2, weibo 3, qq 4 and qzone 5.
        return platformCode;
    }

    @Override
    public String getEventName() {
        return key;
    }

    @Override
    public String getChannelName() {
        return key;
    }

    @Override
    public int getPlatformCode() {
        return platformCode;
    }

    @Override
    public boolean isForceShow() {
        return false;
    }

    @Override
    public boolean isDefaultSelected() {
        return false;
    }

    @Override
    public String getPackageName() {
        return ShareChannelUtils.channelToPackage(key);
    }

    /** The channel's name as the panel shows it (its key without a name). */
    @Override
    public String getText() {
        // 0 means no string resource, and the raw key such as "weibo" is shown. Every factory
        // shown passes a real name resource.
        return nameResId != 0 ? appenv.AppEnv.getContext().getString(nameResId) : key;
    }

    @Override
    public String describe() {
        // For example, the QQ chat channel gives "ChannelPlatform(qq, shareType=4)".
        return "ChannelPlatform(" + key + ", shareType=" + shareType + ")";
    }
}
