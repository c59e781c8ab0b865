/*
 * Links one component slot of a registry to that slot's load-state stream. It holds the slot's
 * loader marker, component class, data source, view and index, and reacts to each LoadState value:
 * LOAD asks the registry to create and bind the component, UNLOAD unbinds it, and DESTROY destroys
 * it. ManagerStateListener subscribes it to loadLiveData during the registry's CREATE step. On
 * DESTROY it unsubscribes it, resets every field and returns it to ObserverPool for reuse.
 * refreshLoad pushes a new data source while the registry sits in BIND and requests LOAD if the
 * stream is not already there.
 */
package app.page.binding;

import android.view.View;

import androidx.lifecycle.Observer;

import cache.ComponentCache;
import com.kwai.page.component.Component;
import com.kwai.page.component.ComponentException;
import com.kwai.page.component.ComponentRegistry;
import com.kwai.page.component.ComponentStateGraph;
import com.kwai.page.component.actions.LoadAction;
import com.kwai.page.component.load.LoadState;
import datasource.DataSource;
import app.ui.holder.ViewRefs;
import action.ActionLiveData;
import loader.LazyMarker;
import loader.MapMarker;

import java.util.Objects;

public class ComponentLoadObserver implements Observer<LoadState> {
    public MapMarker loader;
    public Class<? extends Component<?, ?>> componentClass;

    public ComponentCache componentCache;

    public Component component;
    public DataSource dataSource;
    /**
     * Key of this slot in the registry's activeComponents; set to -1 when the observer is reset
     * for pooling.
     */
    public int index;
    public View view;

    public ActionLiveData<LoadState> loadLiveData;

    public ComponentRegistry manager;
    public ViewRefs viewConfig;
    /**
     * Set by the registry's DESTROY step; WeakLoadRunnable skips refreshLoad once this is true.
     */
    public boolean destroyed;

    public int flags = 0;

    public int getIndex() {
        return index;
    }

    /**
     * Does nothing unless both the component and the registry exist. The data source is handed
     * over only while the registry is exactly in BIND, and LOAD is emitted only when the stream
     * does not already hold LOAD.
     */
    public void refreshLoad() {
        if (component == null || manager == null) {
            return;
        }
        if (manager.state.index() == ComponentStateGraph.ComponentState.BIND.index()) {
            component.setDataSource(dataSource);
            if (loadLiveData != null && loadLiveData.getValue() != LoadState.LOAD) {
                loadLiveData.update(LoadAction.BUILDER_SYNC, LoadState.LOAD);
            }
        } else {
            manager.getClass();
            new Throwable();
        }
    }

    @Override
    public void onChanged(LoadState nextState) {
        // The current state is derived from the component alone: a missing or unbound component
        // counts as UNLOAD and a bound one as LOAD. DESTROY can therefore never equal it and
        // always proceeds.
        LoadState currentState = component == null ? LoadState.UNLOAD : component.isBound() ? LoadState.LOAD : LoadState.UNLOAD;

        if (nextState == currentState) {
            return;
        }

        switch (nextState) {
            case LOAD: {
                ComponentRegistry manager = this.manager;
                // Asking for LOAD before the registry reaches the BIND index is an error; past the
                // BIND index the request is silently ignored.
                if (manager.state.index() < ComponentStateGraph.ComponentState.BIND.index()) {
                    throw new ComponentException(ComponentRegistry.class.getName() + ": ComponentRegistry进入BIND状态之前不允许改变LoadState"
                            + ", component = " + componentClass.getSimpleName());
                }
                if (manager.state.index() > ComponentStateGraph.ComponentState.BIND.index()) {
                    return;
                }

                // A lazy slot may have no component yet, so it is created first. This path passes
                // false to bindComponent, whereas the registry's own BIND pass passes true.
                if (component == null) {
                    manager.createComponent(this);
                }
                manager.bindComponent(this, false);
                return;
            }

            case UNLOAD: {
                ComponentRegistry manager = this.manager;
                Objects.requireNonNull(manager);
                Component component = this.component;
                // Skips when there is nothing to unbind, or when the component already reached the
                // UNBIND index or a later one.
                if (component == null || component.getState().index() >= ComponentStateGraph.ComponentState.UNBIND.index()) {
                    return;
                }
                component.unbind();
                // Removes this slot's index entry from the registry's activeComponents.
                manager.activeComponents.remove(Integer.valueOf(getIndex()));
                return;
            }

            case DESTROY: {
                ComponentRegistry manager = this.manager;
                Objects.requireNonNull(manager);
                Component component = this.component;
                if (component == null || component.getState().index() >= ComponentStateGraph.ComponentState.DESTROY.index()) {
                    return;
                }
                component.destroy();
                // Only lazy slots drop their component reference, so a later LOAD creates a new
                // one; other loaders keep the destroyed instance.
                if (loader instanceof LazyMarker) {
                    this.component = null;
                }
                manager.activeComponents.remove(Integer.valueOf(getIndex()));
                return;
            }

            default:
                break;
        }
    }
}
