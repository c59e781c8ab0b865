package pageevent;

/** Looks up the moments of a page event. */
public final class MomentUtil {
    private MomentUtil() {
    }

    /** The time of the first moment of that name, 0 when the page has none. */
    public static long getMomentTimestamp(PageEvent pageEvent, String event) {
        for (Moment moment : pageEvent.getMoments()) {
            if (event.equals(moment.getEvent())) {
                return moment.getTimestamp();
            }
        }
        return 0L;
    }
}
