package events;

/**
 * Posted on the RxBus when the cached list of mentioned users is to be emptied.
 */
public class AtUserClearEvent {
}
