package sharestate;

/** The state of the panel's share items: while active, an item's own auto-hide choice wins over its parent's. */
public interface ShareItemState {
    boolean isActive();
}
