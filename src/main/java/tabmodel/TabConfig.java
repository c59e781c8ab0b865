package tabmodel;

/**
 * Fixed description of one home tab: tag, page URL, icon URI and title. TabItemConverter turns it
 * into the TabItem the tab bar binds.
 */
public class TabConfig {
    private final String tag;
    private final String url;
    private final String icon;
    private final String title;

    public TabConfig(String tag, String url, String icon, String title) {
        this.tag = tag;
        this.url = url;
        this.icon = icon;
        this.title = title;
    }

    public final String getTag() {
        return tag;
    }

    public final String getUrl() {
        return url;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    /** Icon URI of a drawable shipped with the app, resolvable through the ContentResolver. */
    static String drawableUri(int resId) {
        return "res:///" + resId;
    }

    @Override
    public String toString() {
        return "TabConfig(tag=" + tag + ", url=" + url + ", icon=" + icon + ", title=" + title + ")";
    }
}
