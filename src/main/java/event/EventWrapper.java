package event;

/** An event of a script page as the page hands it to a bridge. */
public class EventWrapper {
}
