package app.share7;

/** A platform a share can go to (a channel of the share panel): its key and names, icon, order and selection. */
public interface SharePlatform {
    String getKey();

    String getChannelName();

    String getLogName();

    String getEventName();

    String getPackageName();

    String getText();

    int getShareType();

    int getPlatformCode();

    int getPlatformIconResId();

    int getPlatformNameResId();

    int getOrder();

    boolean isAvailable();

    boolean isSelected();

    boolean isRecommended();

    boolean isForceShow();

    boolean isDefaultSelected();

    String describe();
}
