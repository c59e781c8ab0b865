package com.kwai.yoda.model;

import java.io.Serializable;

/**
 * What a Yoda web page is started with: the URL to load.
 */
public class LaunchModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String url;

    /** How the container shows the page ("none": no container decorations); null for the default. */
    private final String displayMode;
    private final boolean titleBarVisible;
    private final boolean transparent;

    protected LaunchModel(Builder builder) {
        this.url = builder.url;
        this.displayMode = builder.displayMode;
        this.titleBarVisible = builder.titleBarVisible;
        this.transparent = builder.transparent;
        this.appId = builder.appId;
    }

    /** The web app the page belongs to; null for a page opened by URL alone. */
    private final String appId;

    /** The loading view the page asks for (the URL's loadingType); null for none named. */
    public String getLoadingType() {
        return getExtras().get("loadingType");
    }

    /** Whether the page asks for a loading view of the default type (the URL's enableLoading). */
    public boolean isEnableLoading() {
        return Boolean.parseBoolean(getExtras().get("enableLoading"));
    }

    public String getAppId() {
        return appId;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public boolean isTitleBarVisible() {
        return titleBarVisible;
    }

    /** Whether the page is shown over a transparent background. */
    public boolean isTransparent() {
        return transparent;
    }

    private String physicalBackBehavior;
    /** 1 when the web view takes webViewBgColor as its background, 0 to keep its own. */
    private int webViewBgColorGrade;
    private int webViewBgColor;
    private boolean enableProgress = true;

    public int getWebViewBgColorGrade() {
        return webViewBgColorGrade;
    }

    public void setWebViewBgColorGrade(int grade) {
        this.webViewBgColorGrade = grade;
    }

    public int getWebViewBgColor() {
        return webViewBgColor;
    }

    public void setWebViewBgColor(int color) {
        this.webViewBgColor = color;
    }

    /** Whether the page shows its load progress bar. */
    public boolean isEnableProgress() {
        return enableProgress;
    }

    public void setEnableProgress(boolean enableProgress) {
        this.enableProgress = enableProgress;
    }
    private String statusBarColorType;

    public String getUrl() {
        return url;
    }

    /** The URL's query parameters (layoutType, title, titleGrade ...), which set up the page's frame. */
    public java.util.Map<String, String> getExtras() {
        java.util.Map<String, String> extras = new java.util.HashMap<>();
        if (url == null) {
            return extras;
        }
        android.net.Uri uri = android.net.Uri.parse(url);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                extras.put(name, uri.getQueryParameter(name));
            }
        }
        return extras;
    }

    /** How strongly the page asks to hide the native title bar (the URL's titleGrade; 0 for none or no number). */
    public int getTitleGrade() {
        try {
            String grade = getExtras().get("titleGrade");
            return grade == null ? 0 : Integer.parseInt(grade);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The page's dark mode (the URL's darkModeType): "0" follows the app, "1" dark, "2" light. */
    public String getDarkModeType() {
        String type = getExtras().get("darkModeType");
        return type != null ? type : "0";
    }

    /** Whether the page asks for the input focus when it opens (the URL's autoFocus=true). */
    public boolean isAutoFocus() {
        return "true".equals(getExtras().get("autoFocus"));
    }

    /** The page's slide-back behavior (the URL's slideBackBehavior): "none" turns swipe back off; "default" when not given. */
    public String getSlideBackBehavior() {
        String behavior = getExtras().get("slideBackBehavior");
        return behavior != null ? behavior : "default";
    }

    /** The title color the page gives in its URL (titleColor); null when not given. */
    public String getTitleColor() {
        return getExtras().get("titleColor");
    }

    public String getPhysicalBackBehavior() {
        return physicalBackBehavior;
    }

    /** The page's own setting; source tells who set it (70 = the page through the bridge). */
    public void setPhysicalBackBehavior(String behavior, int source) {
        this.physicalBackBehavior = behavior;
    }

    /** "dark" or "light" status bar icons: the page's own setting, else the URL's statusBarColorType. */
    public String getStatusBarColorType() {
        return statusBarColorType != null ? statusBarColorType : getExtras().get("statusBarColorType");
    }

    /** The page's own setting; source tells who set it (70 = the page through the bridge). */
    public void setStatusBarColorType(String colorType, int source) {
        this.statusBarColorType = colorType;
    }

    public static class Builder {
        private final String url;
        public String displayMode;
        private boolean titleBarVisible = true;
        private boolean transparent;
        private String appId;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setTitleBarVisible(boolean visible) {
            this.titleBarVisible = visible;
            return this;
        }

        public Builder setTransparent(boolean transparent) {
            this.transparent = transparent;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public LaunchModel build() {
            return new LaunchModel(this);
        }
    }

    @Override
    public String toString() {
        return "LaunchModel(url=" + url + ")";
    }
}
