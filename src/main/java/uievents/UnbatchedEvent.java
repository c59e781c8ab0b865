package uievents;

/** Marks a UI event that is sent on its own, never in a batch. */
public interface UnbatchedEvent {
}
