/*
 * Holds the constant log tag "Page"; getTag ignores its argument and always returns that tag.
 */
package app.page;

public final class PageTag {
    public static final PageTag INSTANCE;

    public static final String PAGE_TAG = "Page";

    static {
        INSTANCE = new PageTag();
    }

    public static final String getTag(PageTag pageTag) {
        return PAGE_TAG;
    }

}
