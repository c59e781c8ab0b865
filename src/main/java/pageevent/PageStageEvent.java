package pageevent;

/** A stage (create, start, shown, stop, destroy) of the page with the given page code. */
public class PageStageEvent {
    public final String pageCode;

    public PageStageEvent(String pageCode) {
        this.pageCode = pageCode;
    }
}
