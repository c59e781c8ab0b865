package paging;

/** Names a list page (or a header/footer part of it) in logs: its page name and type. */
public class PageInfo {
    public String pageName;
    public int pageType;

    public PageInfo() {
    }

    public PageInfo(String pageName, int pageType) {
        this.pageName = pageName;
        this.pageType = pageType;
    }
}
