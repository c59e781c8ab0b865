package state;

/**
 * The state the live plugin keeps for one fragment.
 */
public class LiveFragmentState {
}
