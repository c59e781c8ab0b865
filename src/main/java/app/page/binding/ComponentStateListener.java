/*
 * Applies each state transition pushed by the state graph to one component. BIND connects the data
 * source, child registry, lifecycle bindings and ComponentLifecycle. CREATE inflates or resolves
 * the root view, attaches the UI presenter once and sets up the lifecycle cache. UNBIND removes
 * subscriptions and bindings and can reset the data. DESTROY cascades to the children, clears the
 * cache and puts the ViewStub placeholder back. Every branch records the new state on the
 * component, and BIND and UNBIND record it before calling onBind and onUnbind, so those hooks
 * already see the new state.
 */
package app.page.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cache.LifecycleCache;
import com.kuaishou.llcrm.R;
import com.kwai.page.component.Component;
import com.kwai.page.component.ComponentException;
import com.kwai.page.component.ComponentRegistry;
import com.kwai.page.component.ComponentStateGraph;
import com.kwai.page.component.ui.UIException;
import com.kwai.page.component.ui.UIFrom;
import datasource.ComponentData;
import datasource.DataSource;
import app.ui.holder.BaseUiPresenter;
import app.ui.holder.UiHolder;
import app.ui.holder.ViewRefs;
import lifecycle.ComponentLifecycle;
import action.ActionLiveData;
import provider.DirectDataComponent;
import provider.DirectDataSource;
import util.LifecycleBinding;
import util.ResourceNames;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import com.google.common.collect.Multimap;

public final class ComponentStateListener implements ComponentStateGraph.ActionListener {
    public final Component component;

    @Override
    public final void onAction(ComponentStateGraph.ComponentState state) {
        Component component = this.component;
        Objects.requireNonNull(component);
        switch (state) {

            case INIT: {
                // INIT only records the state and does no other work.
                component.state = ComponentStateGraph.ComponentState.INIT;
                return;
            }

            case BIND: {
                // keepData is reset on every bind; unless something sets it again before UNBIND,
                // the data object and data source are discarded at unbind.
                component.keepData = false;
                component.bound = true;

                DataSource dataSource = component.dataSource;
                // A data source must already be assigned, for example through refreshLoad;
                // otherwise binding fails with ComponentException.
                if (dataSource == null) {
                    throw new ComponentException("没有提供数据源，请提供数据源");
                }

                // A direct-data component lets the source bind the component itself, which
                // requires the source to be a DirectDataSource or a ClassCastException follows.
                // Any other component has its data holder bound and flagged as bound.
                if (component instanceof DirectDataComponent) {
                    ((DirectDataSource) dataSource).bindComponent((DirectDataComponent) component);
                } else {
                    dataSource.bind(component.data);
                    component.data.bound.getAndSet(true);
                }

                // A null widget fails here, before child registries or lifecycle bindings are
                // touched.
                Objects.requireNonNull(component.widget);

                ComponentRegistry registry = component.childRegistry;
                // The nested registry follows this component into BIND before this component's own
                // onBind runs.
                if (registry != null) {
                    registry.moveTo(ComponentStateGraph.ComponentState.BIND);
                }

                // Paired with LifecycleBinding.unbind in the UNBIND branch, using the same
                // observer and owner reference.
                LifecycleBinding.bind(component.lifecycleObserver, component.ownerRef);

                ComponentLifecycle lc = component.lifecycle;
                // The ComponentLifecycle receives the current data and the BIND dispatch only when
                // it exists and reports itself active.
                if (lc != null && lc.isActive()) {
                    lc.data = component.data;
                    lc.dispatch(ComponentStateGraph.ComponentState.BIND);
                }

                // The state is recorded before onBind, so the hook sees BIND.
                component.state = ComponentStateGraph.ComponentState.BIND;
                component.onBind();
                return;
            }

            case CREATE: {
                UiHolder uiHolder = component.uiHolder;
                // ViewStub-based UI with no root yet is validated and then inflated. The stub must
                // exist, must not declare a layout in XML (the error suggests tools:layout
                // instead), and must not declare an inflated id, so that the widget's id stays
                // stable.
                if (uiHolder.from == UIFrom.STUB_VIEW && uiHolder.rootView == null) {
                    if (uiHolder.stub == null) {
                        throw new UIException(uiHolder.tag + ": ViewStub为空");
                    }

                    int layoutId = uiHolder.stub.getLayoutResource();
                    if (layoutId != 0) {
                        throw new UIException(uiHolder.tag
                                + ": 不允许xml布局中为ViewStub声明layout，如要预览请改为：tools:layout=\""
                                + ResourceNames.getName(layoutId, uiHolder.context.getResources()) + "\"");
                    }

                    if (uiHolder.stub.getInflatedId() != -1) {
                        throw new UIException(uiHolder.tag
                                + ": xml中的ViewStub不要写inflateId，期望UIWidget中的id是稳定的，不允许被替换: "
                                + ResourceNames.getName(uiHolder.stub.getInflatedId(), uiHolder.context.getResources()));
                    }

                    // The holder's own layoutId replaces the stub's layout. A zero layoutId leaves
                    // rootView null and ends in the "no layout" UIException below.
                    layoutId = uiHolder.layoutId;
                    if (layoutId != 0) { // 如果设置了layout_id，就直接用layout_id
                        uiHolder.stub.setLayoutResource(layoutId);
                        uiHolder.rootView = uiHolder.stub.inflate();
                    }

                    if (uiHolder.rootView == null) {
                        uiHolder.ui.getClass();
                    }

                    if (uiHolder.rootView == null) {
                        uiHolder.ui.getClass();
                        throw new UIException(uiHolder.tag + ": 没有Layout，请在UI中重写 defaultLayout() 方法提供布局");
                    }
                }

                uiHolder = component.uiHolder;
                View view = uiHolder.rootView;

                // Whatever the UI source, a root view is required from this point on.
                if (view == null) {
                    throw new ComponentException("Component需要绑定View");
                }

                // An existing context is kept; it is filled from the holder only when unset.
                if (component.context == null) {
                    component.context = uiHolder.context;
                }

                ViewRefs view2 = uiHolder.content;

                // getAndSet on the attached flag binds each presenter only once, even if CREATE
                // runs again. With a ViewRefs content holder, the view and context come from that
                // holder; otherwise they come from the raw root view.
                if (view2 != null) {
                    BaseUiPresenter uiPresenter = uiHolder.ui;
                    if (!uiPresenter.attached.getAndSet(true)) {
                        uiPresenter.holder = view2;
                        uiPresenter.view = view2.getRoot();
                        uiPresenter.context = view2.getContext();
                        uiPresenter.bind();
                    }
                } else {
                    BaseUiPresenter uiPresenter = uiHolder.ui;
                    if (!uiPresenter.attached.getAndSet(true)) {
                        uiPresenter.view = view;
                        uiPresenter.context = view.getContext();
                        uiPresenter.bind();
                    }
                }

                component.onCreate();

                // With a lifecycle cache present, a ComponentLifecycle is created lazily from the
                // owner held in ownerRef and attached to the cache; the cast requires that
                // reference to be a LifecycleOwner.
                LifecycleCache cache = component.cache;
                if (cache != null) {
                    if (component.lifecycle == null) {
                        component.lifecycle = new ComponentLifecycle<>((LifecycleOwner) component.ownerRef.get());
                    }
                    cache.attach(component.lifecycle);
                }

                ComponentLifecycle lc = component.lifecycle;
                // The presenter is handed to the lifecycle before CREATE is dispatched to it.
                if (lc != null && lc.isActive()) {
                    lc.presenter = component.uiHolder.ui;
                    lc.dispatch(ComponentStateGraph.ComponentState.CREATE);
                }

                LifecycleOwner lo = (LifecycleOwner) component.ownerRef.get();

                // The child registry is cleared on create, so a nested registry has to be assigned
                // after CREATE for BIND and UNBIND to move it.
                component.childRegistry = null;

                // With tracing on, the component is stored as a tag on its widget view under
                // trace_component_info.
                if (ComponentTrace.traceEnabled) {
                    component.widget.view.setTag(R.id.trace_component_info, component);
                }

                component.state = ComponentStateGraph.ComponentState.CREATE;
                return;
            }

            case DESTROY: {
                // Teardown order: lifecycle dispatch first, then the child registry, then the
                // cache, then the view.
                ComponentLifecycle lc = component.lifecycle;
                if (lc != null && lc.isActive()) {
                    lc.dispatch(ComponentStateGraph.ComponentState.DESTROY);
                }

                ComponentRegistry registry = component.childRegistry;
                if (registry != null) {
                    // A child registry is moved only when it has not already reached the DESTROY
                    // index, so it is not torn down twice.
                    if (registry.state.index() < ComponentStateGraph.ComponentState.DESTROY.index()) {
                        ComponentRegistry child = component.childRegistry;
                        child.moveTo(ComponentStateGraph.ComponentState.DESTROY);
                    }
                }

                LifecycleCache cache = component.cache;
                if (cache != null) {
                    cache.clear();
                }

                UiHolder uiHolder = component.uiHolder;
                View view = uiHolder.rootView;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    // Stub-inflated UI has its root swapped back for the original ViewStub at the
                    // same child index, reusing the root's layout params when there are any.
                    // removeViewInLayout removes the root without requesting a layout pass.
                    if (uiHolder.from == UIFrom.STUB_VIEW) {
                        if (uiHolder.stub != null && parent instanceof ViewGroup) { // 换回原来的占位
                            View child = uiHolder.rootView;
                            if (child != null) {
                                ViewGroup parent1 = (ViewGroup) parent;
                                int index = parent1.indexOfChild(child);
                                parent1.removeViewInLayout(uiHolder.rootView);
                                ViewGroup.LayoutParams layoutParams = uiHolder.rootView.getLayoutParams();

                                if (layoutParams != null) {
                                    parent1.addView(uiHolder.stub, index, layoutParams);
                                } else {
                                    parent1.addView(uiHolder.stub, index);
                                }
                            }
                        }
                    }
                    // The root and stub references are dropped whenever a root existed, whatever
                    // the UI source.
                    uiHolder.rootView = null;
                    uiHolder.stub = null;
                }
                // After destroy the component holds no context and no data object, so a later use
                // has to supply new ones.
                component.context = null;
                component.data = null;
                component.state = ComponentStateGraph.ComponentState.DESTROY;
                return;
            }

            case UNBIND: {
                // Like BIND, UNBIND requires a widget before touching child registries or
                // subscriptions.
                Objects.requireNonNull(component.widget);

                ComponentRegistry registry = component.childRegistry;
                if (registry != null) {
                    // A child registry is moved to UNBIND only when it is still below that index.
                    if (registry.state.index() < ComponentStateGraph.ComponentState.UNBIND.index()) {
                        ComponentRegistry child = component.childRegistry;
                        child.moveTo(ComponentStateGraph.ComponentState.UNBIND);
                    }
                }

                // drop the observers and subscriptions registered while bound
                ComponentData data = component.data;
                // Each multimap entry pairs a LiveData key with an observer value; each observer
                // is removed from its LiveData, then the map is emptied. The Rx composite is
                // disposed and its field set to null.
                Multimap observers = data.observers;
                if (observers != null) {
                    for (Map.Entry entry : (Collection<Map.Entry>) observers.entries()) {
                        ((ActionLiveData) entry.getKey()).removeObserver((Observer) entry.getValue());
                    }
                    data.observers.clear();
                }
                io.reactivex.disposables.CompositeDisposable disposable = data.disposable;
                if (disposable != null) {
                    disposable.dispose();
                    data.disposable = null;
                }

                // Reverses the LifecycleBinding.bind call made during BIND.
                LifecycleBinding.unbind(component.lifecycleObserver, component.ownerRef);

                ComponentLifecycle lc = component.lifecycle;
                if (lc != null && lc.isActive()) {
                    lc.dispatch(ComponentStateGraph.ComponentState.UNBIND);
                }

                // bound is cleared and the state recorded before onUnbind, so the hook sees
                // UNBIND.
                component.bound = false;
                component.state = ComponentStateGraph.ComponentState.UNBIND;
                component.onUnbind();

                // Unless keepData was set again since BIND, a fresh data object replaces the old
                // one and the data source is dropped. The next BIND then needs a new source, or it
                // throws ComponentException.
                if (!component.keepData) {
                    component.data = component.createData();
                    component.dataSource = null;
                }
                return;
            }

            default:
                return;
        }
    }

    public ComponentStateListener(Component component) {
        this.component = component;
    }
}
