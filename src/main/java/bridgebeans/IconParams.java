package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * addShortcut: the shortcut's id, its label and the icon URL to load.
 */
public class IconParams {
    @SerializedName("shortcutId")
    public String shortcutId;
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
}
