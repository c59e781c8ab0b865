/*
 * Immutable value holder: all five fields are set once by the constructor and returned as given,
 * with no checks, so any of them may be null.
 */
package app.inapp.model;

/** An in-app notice pushed to the app: its business type, id, content, and whether it must show. */
public class InAppNotice {
    private final String bizType;
    private final String id;
    private final String title;
    private final String content;
    private final boolean forceShow;

    public InAppNotice(String bizType, String id, String title, String content, boolean forceShow) {
        this.bizType = bizType;
        this.id = id;
        this.title = title;
        this.content = content;
        this.forceShow = forceShow;
    }

    public String getBizType() {
        return bizType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    @Override
    public String toString() {
        // Only the business type and id are printed, so title and content stay out of the logs
        // that print notices.
        return "InAppNotice{biz=" + bizType + ", id=" + id + "}";
    }
}
