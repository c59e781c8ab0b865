package store;

import androidx.fragment.app.Fragment;

/** The state shared by the components of one page. */
public class StateStore {
    /** The page fragment the state belongs to (null when made without one). */
    public final Fragment owner;

    public StateStore() {
        this(null);
    }

    public StateStore(Fragment owner) {
        this.owner = owner;
    }
}
