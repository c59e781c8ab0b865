package event;

/** Base of the events posted through EventCenter. */
public class BaseEvent {
}
