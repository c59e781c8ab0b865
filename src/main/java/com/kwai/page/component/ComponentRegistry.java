package com.kwai.page.component;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.load.LoadState;
import com.kwai.page.component.ui.UIFrom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import action.ActionLiveData;
import app.page.binding.ComponentFactory;
import app.page.binding.ComponentLoadObserver;
import app.page.binding.ManagerStateListener;
import app.page.binding.ObserverPool;
import app.ui.holder.UiHolder;
import datasource.DataSource;
import loader.LazyMarker;
import loader.MapMarker;
import registry.ObserverBag;
import service.ServiceBinder;
import service.ServiceKey;

/**
 * The components of one page (or of one parent component), one slot each. The registry follows
 * the states of ComponentStateGraph through ManagerStateListener: its CREATE creates the eager
 * slots, BIND binds the slots that are to be loaded, UNBIND unbinds them and DESTROY destroys them
 * and returns the slot observers to ObserverPool. The owner's destruction destroys the registry.
 */
public class ComponentRegistry {

    /** The services the registry binds when it binds. */
    public static class Services {
        public final Map<ServiceKey, ServiceBinder> bindings = new LinkedHashMap<>();
    }

    public ComponentStateGraph.ComponentState state = ComponentStateGraph.ComponentState.INIT;
    public boolean bound;
    public final LifecycleOwner owner;
    public final ComponentFactory factory;
    public final Services services = new Services();
    public final List<ComponentLoadObserver> observers = new ArrayList<>();
    /** Slot indexes of the components bound now. */
    public final List<Integer> activeComponents = new ArrayList<>();
    public final ObserverBag observerBag = new ObserverBag();
    public final ComponentStateGraph graph = new ComponentStateGraph(new ManagerStateListener(this));
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            moveTo(ComponentStateGraph.ComponentState.DESTROY);
        }
    };

    public ComponentRegistry(LifecycleOwner owner, ComponentFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    /**
     * Adds a slot for a component of the given class over view (a ViewStub to inflate, or the
     * view itself), fed by dataSource. A LazyMarker's LoadState switches the slot; an EagerMarker's
     * component is created with the registry.
     */
    public ComponentLoadObserver add(Class<? extends Component<?, ?>> componentClass, MapMarker loader,
            DataSource dataSource, View view) {
        ComponentLoadObserver observer = ObserverPool.pool.poll();
        if (observer == null) {
            observer = new ComponentLoadObserver();
        }
        observer.destroyed = false;
        observer.componentClass = componentClass;
        observer.loader = loader;
        observer.dataSource = dataSource;
        observer.view = view;
        observer.index = observers.size();
        if (loader instanceof LazyMarker) {
            observer.loadLiveData = (ActionLiveData<LoadState>) ((LazyMarker) loader).loadSource();
        }
        observer.manager = this;
        observers.add(observer);
        return observer;
    }

    public void moveTo(ComponentStateGraph.ComponentState target) {
        graph.moveTo(state, target);
    }

    public void onCreate() {
    }

    /** Makes the slot's component and moves it to CREATE over the slot's view. */
    public void createComponent(ComponentLoadObserver observer) {
        Component<?, ?> component = observer.component;
        if (component == null) {
            component = factory.createComponent(observer.componentClass, owner);
            observer.component = component;
        }
        UiHolder<?> holder = component.uiHolder;
        View view = observer.view;
        if (view instanceof ViewStub) {
            holder.from = UIFrom.STUB_VIEW;
            holder.stub = (ViewStub) view;
        } else if (holder.rootView == null) {
            holder.from = UIFrom.EXISTING_VIEW;
            holder.rootView = view;
        }
        holder.content = observer.viewConfig;
        if (view != null) {
            holder.context = view.getContext();
        }
        component.create();
    }

    /**
     * Binds the slot's component to the slot's data source and counts it active. When the registry
     * binds all its slots (registryBind) the component is bound as part of that; otherwise one
     * slot was switched to LOAD.
     */
    public void bindComponent(ComponentLoadObserver observer, boolean registryBind) {
        Component<?, ?> component = observer.component;
        component.setDataSource(observer.dataSource);
        component.bind();
        Integer index = observer.getIndex();
        if (!activeComponents.contains(index)) {
            activeComponents.add(index);
        }
    }
}
