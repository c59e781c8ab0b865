package tabmodel;

/**
 * Unread count to show on the tab with the given tag; 0 or null hides the dot.
 */
public final class RedDotModel {
    private String mTag;
    private Integer mUnreadCount;

    public RedDotModel() {
    }

    public RedDotModel(String tag, Integer unreadCount) {
        this.mTag = tag;
        this.mUnreadCount = unreadCount;
    }

    public final String getMTag() {
        return mTag;
    }

    public final void setMTag(String tag) {
        this.mTag = tag;
    }

    public final Integer getMUnreadCount() {
        return mUnreadCount;
    }
}
