package event;

/** Posted on the RxBus once a new visitor identity has been stored (AnonymousPrefs). */
public final class AnonymousInfoEvent {
}
