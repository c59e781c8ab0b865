package tools;

/** Payloads of the page events sent to web pages. */
public final class PageEvent {
    /** The user pulled the page down to refresh; the event carries no data. */
    public static final String PULL_DOWN = "{}";

    private PageEvent() {
    }
}
