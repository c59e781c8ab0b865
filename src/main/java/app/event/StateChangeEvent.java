package app.event;

/** Posted when a state the in-app notices depend on changes (login, settings). */
public final class StateChangeEvent {
    public final String state;

    public StateChangeEvent(String state) {
        this.state = state;
    }
}
