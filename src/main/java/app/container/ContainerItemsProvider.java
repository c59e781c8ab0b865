/*
 * Base for classes that build a container fragment's overlay items. attach must set the fragment
 * before any lazy value is first read, because each initializer reads the fragment field only then
 * and calls requireContext, requireActivity, getContainerTabNode or getStateStore on it. initItems
 * calls the subclass's createItems and keeps the list. dispatchViewCreated and dispatchDestroyView
 * later walk that list to set or clear each item's attached flag. Each initializer first asks
 * PatchProxy for a replacement value and takes the normal path only when the
 * PatchProxyResult.class sentinel comes back.
 */
package app.container;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.kcube.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import calrario.tree.ViewPagerTabHost;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import store.StateStore;

public abstract class ContainerItemsProvider {
    public CalraRioContainerFragment fragment;
    /**
     * Null until initItems runs; while it is null, both dispatch methods skip their loop.
     */
    public List<? extends ContainerItem> items;
    /**
     * Computed on first get and then cached by the kotlin Lazy; reading it before attach, or while
     * the fragment has no host, throws instead of returning null.
     */
    public final Lazy context;
    public final Lazy activity;
    /**
     * Yields the ViewPagerTabHost taken from the fragment's container tab node.
     */
    public final Lazy pageManager;
    public final Lazy stateStore;

    public ContainerItemsProvider() {

        // Lazy initializers are named classes because the patch lookup keys on their class
        final class ContextInitializer implements kotlin.jvm.functions.Function0<Context> {
            @Override
            public final Context invoke() {
                // Any result other than the PatchProxyResult.class sentinel is returned as is, and
                // the fragment is never consulted.
                Object object = PatchProxy.apply(null, this,
                    ContextInitializer.class, "1");
                if (object != PatchProxyResult.class) {
                    return (Context) object;
                }
                // The fragment is read at first access, not at construction, so attach only has to
                // run before this value is first used.
                Fragment fragment = ContainerItemsProvider.this.fragment;
                return fragment.requireContext();
            }
        }
        context = LazyKt.lazy(new ContextInitializer());

        final class ActivityInitializer implements kotlin.jvm.functions.Function0<FragmentActivity> {
            @Override
            public final FragmentActivity invoke() {
                Object object = PatchProxy.apply(null,
                    this, ActivityInitializer.class, "1");
                if (object != PatchProxyResult.class) {
                    return (FragmentActivity) object;
                }
                Fragment fragment = ContainerItemsProvider.this.fragment;
                FragmentActivity activity =
                    fragment.requireActivity();
                return activity;
            }
        }
        activity = LazyKt.lazy(new ActivityInitializer());

        final class TabHostInitializer implements kotlin.jvm.functions.Function0<ViewPagerTabHost> {
            @Override
            public final ViewPagerTabHost invoke() {
                Object object = PatchProxy.apply(null, this,
                    TabHostInitializer.class, "1");
                if (object != PatchProxyResult.class) {
                    return (ViewPagerTabHost) object;
                }
                CalraRioContainerFragment fragment = ContainerItemsProvider.this.fragment;

                return fragment.getContainerTabNode().getViewPagerTabHost();
            }
        }
        pageManager = LazyKt.lazy(new TabHostInitializer());

        final class StateStoreInitializer implements kotlin.jvm.functions.Function0<StateStore> {
            @Override
            public final StateStore invoke() {
                Object object = PatchProxy.apply(null, this,
                    StateStoreInitializer.class, "1");
                if (object != PatchProxyResult.class) {
                    return (StateStore) object;
                }
                CalraRioContainerFragment fragment = ContainerItemsProvider.this.fragment;
                return fragment.getStateStore();
            }
        }
        stateStore = LazyKt.lazy(new StateStoreInitializer());
    }

    /**
     * Called by initItems; the list it returns becomes items, so returning null leaves both
     * dispatch methods doing nothing.
     */
    public abstract List<ContainerItem> createItems(ViewGroup vg);

    /** Binds the provider to the container fragment whose items it provides. */
    public final void attach(CalraRioContainerFragment fragment) {
        this.fragment = fragment;
    }

    /** Builds the items for the container view vg and keeps them. */
    public final List<? extends ContainerItem> initItems(ViewGroup vg) {
        List<ContainerItem> created = createItems(vg);
        // Kept so the view lifecycle dispatch methods later reach these same item objects.
        this.items = created;
        return created;
    }

    /** The container's view exists: its items count as attached. */
    public final void dispatchViewCreated() {
        if (items != null) {
            for (ContainerItem item : items) {
                item.attached = true;
            }
        }
    }

    /** The container's view is gone: its items are detached. */
    public final void dispatchDestroyView() {
        if (items != null) {
            for (ContainerItem item : items) {
                item.attached = false;
            }
        }
    }
}
