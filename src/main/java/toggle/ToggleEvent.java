package toggle;

/** A feature was switched off by the user or the server. */
public class ToggleEvent {
}
