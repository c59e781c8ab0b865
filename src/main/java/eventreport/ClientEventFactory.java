package eventreport;

/** Builders of client (shown/element) events under a numeric event id. */
public final class ClientEventFactory {
    private ClientEventFactory() {
    }

    public static CustomEvent.Builder create(String eventId) {
        return new CustomEvent.Builder("client", eventId);
    }
}
