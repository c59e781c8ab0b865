package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.ComponentStateGraph;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.holder.BaseUiPresenter;
import datasource.ComponentData;

/**
 * Tells the listeners of one component its state changes while the owner lives, with the
 * component's presenter (from create) and data (from bind).
 */
public class ComponentLifecycle<T> {
    public final WeakReference<LifecycleOwner> ownerRef;
    public final List<ComponentStateGraph.ActionListener> listeners = new ArrayList<>();
    public ComponentData data;
    public BaseUiPresenter presenter;

    public ComponentLifecycle(LifecycleOwner owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    public void addListener(ComponentStateGraph.ActionListener listener) {
        listeners.add(listener);
    }

    /** Active while the owner is alive and not yet destroyed. */
    public boolean isActive() {
        LifecycleOwner owner = ownerRef.get();
        return owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    public void dispatch(ComponentStateGraph.ComponentState state) {
        for (ComponentStateGraph.ActionListener listener : new ArrayList<>(listeners)) {
            listener.onAction(state);
        }
    }
}
