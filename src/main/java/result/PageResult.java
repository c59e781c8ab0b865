package result;

/** The outcome of loading one page of a list, with its log detail. */
public class PageResult {
    public int pageIndex;
    public int itemCount;
    public PageResultDetail detail;
}
