package com.kwai.page.component;

/**
 * The states a component (or a registry of components) passes through and the steps between them:
 * INIT, CREATE, BIND, UNBIND (BIND again from there) and DESTROY. Moving to a state goes through
 * every state on the way and tells the listener each one.
 */
public final class ComponentStateGraph {

    public enum ComponentState {
        INIT, CREATE, BIND, UNBIND, DESTROY;

        public int index() {
            return ordinal();
        }
    }

    /** Carries out one step; it records the new state itself. */
    public interface ActionListener {
        void onAction(ComponentState state);
    }

    public final ActionListener listener;

    public ComponentStateGraph(ActionListener listener) {
        this.listener = listener;
    }

    /** The state that follows current on the way to target, or null when there is no step. */
    static ComponentState next(ComponentState current, ComponentState target) {
        if (current == target || current == ComponentState.DESTROY) {
            return null;
        }
        switch (target) {
            case CREATE:
                return current == ComponentState.INIT ? ComponentState.CREATE : null;
            case BIND:
                return current == ComponentState.INIT ? ComponentState.CREATE : ComponentState.BIND;
            case UNBIND:
                // Only a bound state is unbound; a created but never bound one stays as it is.
                return current == ComponentState.BIND ? ComponentState.UNBIND : null;
            case DESTROY:
                return current == ComponentState.BIND ? ComponentState.UNBIND : ComponentState.DESTROY;
            default:
                return null;
        }
    }

    public void moveTo(ComponentState current, ComponentState target) {
        ComponentState step = next(current, target);
        while (step != null) {
            listener.onAction(step);
            step = next(step, target);
        }
    }
}
