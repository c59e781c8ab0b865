package emotiondata;

/** One tab of the emotion panel's tab strip: its icon is a local resource (iconType 0) or a URL. */
public class TabItem {
    public int iconType;
    public int iconResId;
    public String iconUrl;
}
