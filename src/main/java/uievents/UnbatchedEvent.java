package uievents;

/** Marks a UI event that is dispatched on its own and never batched with others. */
public interface UnbatchedEvent {
}
