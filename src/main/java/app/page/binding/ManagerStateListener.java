/*
 * Drives a ComponentRegistry through its states and passes each transition on to the load
 * observers of its slots. CREATE runs the registry's onCreate, creates eager components and
 * subscribes observers to their load streams. BIND binds services, registers the registry's
 * lifecycle observer, and creates and binds every slot that should be loaded. UNBIND removes
 * recorded observers and subscriptions and unbinds components that are bound. DESTROY
 * unsubscribes, destroys created components, then resets each observer and returns it to
 * ObserverPool.
 */
package app.page.binding;

import androidx.lifecycle.Observer;

import com.kwai.page.component.Component;
import com.kwai.page.component.ComponentRegistry;
import com.kwai.page.component.ComponentStateGraph;
import com.kwai.page.component.load.LoadState;
import action.ActionLiveData;
import loader.EagerMarker;
import loader.LazyMarker;
import loader.MapMarker;
import registry.ObserverBag;
import service.ServiceBinder;
import service.ServiceKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

import com.google.common.collect.Multimap;

public final class ManagerStateListener implements ComponentStateGraph.ActionListener {
    public final ComponentRegistry manager;

    @Override
    public final void onAction(ComponentStateGraph.ComponentState state) {
        ComponentRegistry manager = this.manager;
        Objects.requireNonNull(manager);
        switch (state) {

            case INIT: {
                manager.state = ComponentStateGraph.ComponentState.INIT;
                return;
            }

            case BIND: {
                // The state is recorded before any binding work, so LoadState changes fired while
                // binding pass ComponentLoadObserver's check that the registry has reached BIND.
                manager.bound = true;
                manager.state = ComponentStateGraph.ComponentState.BIND;
                // Each service binder that is present is bound with its key; null binders are
                // skipped.
                Iterator serviceIterator = manager.services.bindings.entrySet().iterator();

                while (serviceIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) serviceIterator.next();
                    ServiceKey key = (ServiceKey) entry.getKey();
                    ServiceBinder value = (ServiceBinder) entry.getValue();

                    if (value != null) {
                        value.bind(key);
                    }
                }

                // Added here and removed again in UNBIND.
                manager.owner.getLifecycle().addObserver(manager.lifecycleObserver);
                Iterator observerIterator = manager.observers.iterator();

                while (observerIterator.hasNext()) {
                    ComponentLoadObserver element = (ComponentLoadObserver) observerIterator.next();
                    MapMarker loader = element.loader;
                    Component component = element.component;

                    // A lazy slot is created only when its marker reports LOAD. Otherwise its
                    // component reference is cleared, so an earlier instance is dropped from the
                    // observer without being bound. A non-lazy slot is created if it is still
                    // missing. Example: a lazy slot reporting UNLOAD that holds an old component
                    // ends with element.component null and gets no bind.
                    if (loader instanceof LazyMarker) {
                        LoadState loadState = ((LazyMarker) loader).getLoadState();

                        if (loadState == LoadState.LOAD) {
                            if (component == null) {
                                manager.createComponent(element);
                                component = element.component;
                            }
                        } else {
                            component = null;
                            element.component = null;
                        }
                    } else if (component == null) {
                        manager.createComponent(element);
                        component = element.component;
                    }

                    if (component != null) {
                        // true marks this bulk pass; ComponentLoadObserver's LOAD path passes
                        // false.
                        manager.bindComponent(element, true);
                    }
                }

                return;
            }

            case CREATE: {
                manager.onCreate();
                Iterator iterator = manager.observers.iterator();

                while (iterator.hasNext()) {
                    ComponentLoadObserver element = (ComponentLoadObserver) iterator.next();
                    // Eager slots get their component at CREATE, ahead of any bind.
                    if (element.loader instanceof EagerMarker) {
                        manager.createComponent(element);
                    }

                    // Only slots whose loader has a load source and that have a load stream are
                    // subscribed. The observer receives the registry reference here, which its
                    // onChanged requires. observeForever ignores lifecycles, so DESTROY removes it
                    // explicitly.
                    if (element.loader.loadSource() != null) {
                        ActionLiveData<LoadState> loadLiveData = element.loadLiveData;
                        if (loadLiveData != null) {
                            element.manager = manager;
                            loadLiveData.observeForever(element);
                        }
                    }
                }
                // Unlike BIND, CREATE records its state only after all slots are processed.
                manager.state = ComponentStateGraph.ComponentState.CREATE;
                return;
            }

            case UNBIND: {
                // Removes the registry's own recorded LiveData observers and Rx subscriptions, the
                // same way a component's UNBIND does.
                ObserverBag observerBag = manager.observerBag;
                Multimap observers = observerBag.observers;
                if (observers != null) {
                    for (Map.Entry entry : (Collection<Map.Entry>) observers.entries()) {
                        ((ActionLiveData) entry.getKey()).removeObserver((Observer) entry.getValue());
                    }
                    observerBag.observers.clear();
                }
                io.reactivex.disposables.CompositeDisposable disposable = observerBag.disposable;
                if (disposable != null) {
                    disposable.dispose();
                    observerBag.disposable = null;
                }
                // Reverses the addObserver call made during BIND.
                manager.owner.getLifecycle().removeObserver(manager.lifecycleObserver);
                Iterator iterator = manager.observers.iterator();
                while (iterator.hasNext()) {
                    ComponentLoadObserver it = (ComponentLoadObserver) iterator.next();
                    Component component = it.component;
                    if (component != null) {
                        // Only components that are currently bound are unbound; unloaded or
                        // missing ones are skipped.
                        if (component.isBound()) {
                            component.unbind();
                        }
                    }
                }

                manager.bound = false;
                manager.state = ComponentStateGraph.ComponentState.UNBIND;
                return;
            }

            case DESTROY: {
                Iterator iterator = manager.observers.iterator();

                while (iterator.hasNext()) {
                    ComponentLoadObserver element = (ComponentLoadObserver) iterator.next();
                    Component component = element.component;
                    ActionLiveData<LoadState> loadLiveData = element.loadLiveData;
                    if (loadLiveData != null) {
                        loadLiveData.removeObserver(element);
                    }
                    if (component != null) {
                        // Components that never reached the CREATE index are left alone rather
                        // than destroyed.
                        if (component.state.index() >= ComponentStateGraph.ComponentState.CREATE.index()) {
                            component.destroy();
                        }
                    }
                    // reset the observer and return it to the pool for reuse
                    element.destroyed = true;
                    element.viewConfig = null;
                    element.loader = null;
                    element.componentClass = null;
                    element.flags = 0;
                    element.componentCache = null;
                    element.component = null;
                    element.dataSource = null;
                    element.index = -1;
                    element.view = null;
                    element.loadLiveData = null;
                    element.manager = null;
                    LinkedList<ComponentLoadObserver> pool = ObserverPool.pool;
                    // The pool holds at most 50 entries; any further reset observers are not kept.
                    if (pool.size() < 50) {
                        pool.add(element);
                    }
                }

                // Both collections are cleared only after the loop, which iterates over observers.
                manager.activeComponents.clear();
                manager.observers.clear();
                manager.state = ComponentStateGraph.ComponentState.DESTROY;
                return;
            }

            default:
                return;
        }
    }

    public ManagerStateListener(ComponentRegistry manager) {
        this.manager = manager;
    }
}
