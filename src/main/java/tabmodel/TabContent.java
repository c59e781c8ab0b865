/*
 * Both fields start null and can be changed at any time through the setters; toString prints them
 * as held, nulls included.
 */
package tabmodel;

/**
 * What a tab item shows: icon URI and title.
 */
public final class TabContent {
    private String mIcon;
    private String mTitle;

    public final String getMIcon() {
        return mIcon;
    }

    public final void setMIcon(String icon) {
        this.mIcon = icon;
    }

    public final String getMTitle() {
        return mTitle;
    }

    public final void setMTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String toString() {
        return "TabContent(mIcon=" + mIcon + ", mTitle=" + mTitle + ")";
    }
}
