/*
 * Gray-release settings in final fields, mapped to JSON keys by the SerializedName annotations: a
 * main switch, an all-pages switch and a page id list. isGrayPage tests only list membership and
 * does not consult either switch.
 */
package app.gray;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GrayConfig {

    /**
     * Defaults: both switches off, no page list.
     */
    public GrayConfig() {
        this(false, false, null);
    }

    // 主开关
    @SerializedName(value = "enableGray")
    public final boolean enableGray;

    // 全量开关
    @SerializedName(value = "grayAllPages")
    public final boolean grayAllPages;

    // 灰度开关
    @SerializedName(value = "grayPageList")
    public final List<String> grayPageList;

    public final boolean isGrayEnabled() {
        return enableGray;
    }

    public final boolean isGrayPage(String pageId) {
        // A null or empty list or id gives false; otherwise it is an exact contains, so "home"
        // matches only a "home" entry.
        return grayPageList != null && !grayPageList.isEmpty() && pageId != null && pageId.length() != 0 && grayPageList.contains(pageId);
    }

    @Override
    public String toString() {
        return "GrayConfig(hashCode='" + Integer.toHexString(hashCode()) + "',enableGray='" + enableGray + "',grayAllPages='" + grayAllPages + "',grayPageList=" + grayPageList + ")";
    }

    public GrayConfig(boolean enableGray, boolean grayAllPages, List<String> grayPageList) {
        this.enableGray = enableGray;
        this.grayAllPages = grayAllPages;
        this.grayPageList = grayPageList;
    }

    public static final class Builder {
        public boolean allPages;
        public List<String> pageList;
        /**
         * Fixed at construction, while allPages and pageList stay false and null until assigned.
         */
        public final boolean enabled;

        public Builder(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
