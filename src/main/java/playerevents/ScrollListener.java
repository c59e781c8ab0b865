package playerevents;

/** Listener a container fragment keeps for scroll changes (FragmentBridge). */
public interface ScrollListener {
}
