package app.inpush.event;

/** Posted when the in-push settings change, so the in-push state is worked out again. */
public final class InPushUpdateEvent {
}
