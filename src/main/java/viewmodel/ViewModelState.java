package viewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * What a slide view model has registered: listeners, callbacks, observers, handlers and the state
 * of its child page.
 */
public class ViewModelState {
    public final List<Object> listeners = new ArrayList<>();
    public final List<Object> callbacks = new ArrayList<>();
    public final List<Object> observers = new ArrayList<>();
    public final List<Object> handlers = new ArrayList<>();
    public ChildState childState;

    /** Entries registered by the current child page. */
    public static class ChildState {
        public final List<Object> entries = new ArrayList<>();
    }
}
