package events;

/**
 * Posted on the RxBus once the home tab bar is bound and its home page has loaded, so tag-based
 * tab selection can run.
 */
public final class TabReadyEvent {
    public final String tag;

    public TabReadyEvent(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "TabReadyEvent(tag=" + tag + ")";
    }
}
