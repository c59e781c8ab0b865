package component;

import java.util.ArrayList;
import java.util.List;

/**
 * The component module of a list item (held by the list bindings).
 */
public class ComponentData {
    /** Arguments bound after the model, the fetch extra and the binding. */
    public List<Object> extraArgs;
    private final ComponentProvider provider;
    private final boolean isStatic;
    private final Object[] args;
    private final List<Object> children = new ArrayList<>();
    private ComponentSection section;

    public ComponentData(ComponentProvider provider, boolean isStatic, Object... args) {
        this.provider = provider;
        this.isStatic = isStatic;
        this.args = args == null ? new Object[0] : args;
    }

    void attach(ComponentSection section) {
        this.section = section;
    }

    public ComponentSection getSection() {
        return section;
    }

    /** One provider makes the cards of all the data's positions. */
    public ComponentProvider getProvider(int position) {
        return provider;
    }

    public Object[] getArgs(int position) {
        return args;
    }

    /** Static data is a nested section: its children are bound directly instead of a model. */
    public boolean isStatic() {
        return isStatic;
    }

    /** Data is bound while it belongs to a section of the list. */
    public boolean isBound() {
        return section != null;
    }

    public List<Object> getChildren() {
        return children;
    }
}
