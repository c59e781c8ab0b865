/*
 * A mutable bean for one tab bar entry. TabBarModel.getByTag finds it through its tag, and the
 * click listener hands it to the presenter to select.
 */
package tabmodel;

/**
 * One tab of the tab bar: tag, page type ("krn" or "yoda"), page URL and shown content.
 */
public final class TabItem {
    private String mTag;
    private String mType;
    private String mUrl;
    /**
     * Stays null until set; toString then prints null for it, and otherwise includes TabContent's
     * own text.
     */
    private TabContent mContent;

    public final String getMTag() {
        return mTag;
    }

    public final void setMTag(String tag) {
        this.mTag = tag;
    }

    public final String getMType() {
        return mType;
    }

    public final void setMType(String type) {
        this.mType = type;
    }

    public final String getMUrl() {
        return mUrl;
    }

    public final void setMUrl(String url) {
        this.mUrl = url;
    }

    public final TabContent getMContent() {
        return mContent;
    }

    public final void setMContent(TabContent content) {
        this.mContent = content;
    }

    @Override
    public String toString() {
        return "TabItem(mTag=" + mTag + ", mType=" + mType + ", mUrl=" + mUrl + ", mContent=" + mContent + ")";
    }
}
