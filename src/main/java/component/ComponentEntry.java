package component;

/** A component and the type it is registered under. */
public class ComponentEntry<T> {
    public final Class<T> type;
    public final Component<T> component;

    public ComponentEntry(Class<T> type, Component<T> component) {
        this.type = type;
        this.component = component;
    }
}
