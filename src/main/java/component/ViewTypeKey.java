/*
 * Key for sharing card view types: flags must match, provider and data must be the same instances,
 * and viewData, node and args must be equal by value, with args compared element by element.
 */
package component;

import java.util.Arrays;
import java.util.Objects;

import presenter.ConfiguredNode;

/**
 * What makes two cards share a view type: equal keys get one view type number.
 */
public final class ViewTypeKey {
    public final ComponentProvider provider;
    public final Object viewData;
    public final int flags;
    public final ComponentData data;
    public final ConfiguredNode node;
    public final Object[] args;

    public ViewTypeKey(ComponentProvider provider, Object viewData, int flags, ComponentData data,
            ConfiguredNode node, Object[] args) {
        this.provider = provider;
        this.viewData = viewData;
        this.flags = flags;
        this.data = data;
        this.node = node;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewTypeKey)) {
            return false;
        }
        ViewTypeKey k = (ViewTypeKey) o;
        // Because provider and data use ==, two distinct but alike providers still give separate
        // keys.
        return flags == k.flags && provider == k.provider && data == k.data
                && Objects.equals(viewData, k.viewData) && Objects.equals(node, k.node)
                && Arrays.equals(args, k.args);
    }

    @Override
    public int hashCode() {
        // Hashing provider and data by identity keeps this consistent with equals; Arrays.hashCode
        // makes arrays with equal elements hash alike.
        return Objects.hash(System.identityHashCode(provider), viewData, flags,
                System.identityHashCode(data), node, Arrays.hashCode(args));
    }
}
