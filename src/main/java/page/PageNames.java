package page;

/** The name a config page's events are reported under. */
public final class PageNames {
    private PageNames() {
    }

    public static String pageName(PageItem item) {
        return item.getPageName();
    }

    public static String resolve(PageItem item) {
        return pageName(item);
    }
}
