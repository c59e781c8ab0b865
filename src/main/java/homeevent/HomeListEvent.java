package homeevent;

/** Posted on the RxBus when a home list is left (tab switch, page covered): its shown items are reported then. */
public class HomeListEvent {
    public final String pageId;

    public HomeListEvent(String pageId) {
        this.pageId = pageId;
    }
}
