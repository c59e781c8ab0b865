package event;

/** The receiver that plugin launches are called on; it carries no state of its own. */
public class EventData {
}
