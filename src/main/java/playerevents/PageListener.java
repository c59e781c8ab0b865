package playerevents;

/** Listener a container fragment keeps for page changes of its detail pages (FragmentBridge). */
public interface PageListener {
}
