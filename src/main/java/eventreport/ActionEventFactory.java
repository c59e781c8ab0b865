package eventreport;

/** Builders of user or background action events under a numeric event id. */
public final class ActionEventFactory {
    private ActionEventFactory() {
    }

    public static CustomEvent.Builder create(String eventId) {
        return new CustomEvent.Builder("action", eventId);
    }
}
