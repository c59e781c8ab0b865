package app.inpush.event;

/** Asks that every in-push notice be hidden and no more be shown. */
public final class HideAllInPushEvent {
}
