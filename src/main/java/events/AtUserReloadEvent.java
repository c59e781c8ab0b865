package events;

/**
 * Posted on the RxBus when the saved list of mentioned users changed and is to be read again.
 */
public class AtUserReloadEvent {
}
