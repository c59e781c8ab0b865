package events;

/** Lifecycle result event a container fragment hands to its observers (FragmentBridge.observeLifecycle). */
public final class ResultEvent {
}
