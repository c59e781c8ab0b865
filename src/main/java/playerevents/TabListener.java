package playerevents;

/** Listener a container fragment keeps for tab changes (FragmentBridge). */
public interface TabListener {
}
