package app.share7;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

/** One share channel of the share panel (copy link, WeChat, QQ ...): its codes, names and icon. */
public interface SharePlatform {
    boolean isSelected();

    String getLogName();

    int getShareType();

    String getKey();

    boolean isAvailable();

    KwaiOp getOp();

    int getPlatformIconResId();

    int getPlatformNameResId();

    boolean isRecommended();

    int getOrder();

    String getEventName();

    String getChannelName();

    int getPlatformCode();

    boolean isForceShow();

    boolean isDefaultSelected();

    /** The package of the app the channel shares to, or null. */
    String getPackageName();

    String getText();

    String describe();
}
