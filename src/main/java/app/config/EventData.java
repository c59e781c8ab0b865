package app.config;

/**
 * The switch state that an enable task applies.
 */
public final class EventData {
    public final boolean enabled;

    public EventData(boolean enabled) {
        this.enabled = enabled;
    }
}
