package loginevents;

/** Posted on RxBus when the full-screen login closed without a logged-in user. */
public final class FullScreenLoginEvent {
}
