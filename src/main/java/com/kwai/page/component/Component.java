package com.kwai.page.component;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.ui.UIWidget;

import java.lang.ref.WeakReference;

import app.page.binding.ComponentLifecycleObserver;
import app.page.binding.ComponentStateListener;
import app.ui.holder.BaseUiPresenter;
import app.ui.holder.UiHolder;
import cache.LifecycleCache;
import datasource.ComponentData;
import datasource.DataSource;
import lifecycle.ComponentLifecycle;

/**
 * One part of a page with its own view, data and state. Its registry creates it, binds it to a
 * data source and unbinds and destroys it; each move goes through ComponentStateGraph and
 * ComponentStateListener, which call the onCreate/onBind/onUnbind hooks.
 *
 * @param <D> the component's data
 * @param <UI> the presenter of its view
 */
public abstract class Component<D extends ComponentData, UI extends BaseUiPresenter> {
    public ComponentStateGraph.ComponentState state = ComponentStateGraph.ComponentState.INIT;
    public final ComponentStateGraph graph = new ComponentStateGraph(new ComponentStateListener(this));
    public final WeakReference<LifecycleOwner> ownerRef;
    public final ComponentLifecycleObserver lifecycleObserver = new ComponentLifecycleObserver(this);
    public final UiHolder<UI> uiHolder;
    public final UIWidget widget = new UIWidget();
    public Context context;
    public ComponentData data;
    public DataSource dataSource;
    /** Set while bound to keep the data (and source) for the next bind. */
    public boolean keepData;
    public boolean bound;
    public ComponentRegistry childRegistry;
    public ComponentLifecycle lifecycle;
    public LifecycleCache cache;

    public Component(LifecycleOwner owner, UI ui) {
        this.ownerRef = new WeakReference<>(owner);
        this.uiHolder = new UiHolder<>(ui, getClass().getSimpleName());
        this.data = createData();
    }

    public ComponentData createData() {
        return new ComponentData();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public boolean isBound() {
        return bound;
    }

    public ComponentStateGraph.ComponentState getState() {
        return state;
    }

    public void create() {
        widget.view = uiHolder.rootView;
        graph.moveTo(state, ComponentStateGraph.ComponentState.CREATE);
        widget.view = uiHolder.rootView;
    }

    public void bind() {
        graph.moveTo(state, ComponentStateGraph.ComponentState.BIND);
    }

    public void unbind() {
        graph.moveTo(state, ComponentStateGraph.ComponentState.UNBIND);
    }

    public void destroy() {
        graph.moveTo(state, ComponentStateGraph.ComponentState.DESTROY);
    }
}
