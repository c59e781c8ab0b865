/*
 * Static hook bodies back the HomeHost methods, and bindActions wires a host's methods to action
 * ids on its primary container's observer. Most hooks do nothing or return false or 0. scrollToTop
 * and refreshIfNeeded do real work, and refreshIfNeeded calls back into the host's isLoading and
 * startLoading. bindActions passes the host's Lifecycle with each registration and registers
 * nothing unless the host has a primary container with a node factory.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.action.dispatch.ActionId;
import app.action.dispatch.ActionObserver;

import scroll.ScrollHelper;

import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.gifshow.refresh.RefreshType;

import annotations.Hook;

import kotlin.jvm.internal.Intrinsics;

import calrario.tree.ContainerHost;

import homecommon.HomeCommonAction;

import homebottom.HomeBottomActionId;

import hometabhost.HomeTabHostActionId;

import homelistener.BackPressedListener;
import homelistener.ClickListener;
import homelistener.NewIntentListener;
import homelistener.RecyclerRefreshListener;
import homelistener.RefreshWithTypeListener;
import homelistener.ScrollDistanceProvider;

import scrollable.ScrollableListener;

public final class HomeActionBinder {

    @Hook
    public static boolean handleTabClick(HomeHost model) {
        return false;
    }

    @Hook
    public static boolean scrollToTop(HomeHost model) {
        // Casts the host to a Fragment, so any HomeHost passed here must also be a Fragment or a
        // ClassCastException follows.
        Fragment fragment = (Fragment) model;
        // A recycler fragment scrolls its RecyclerView; any other fragment scrolls its root view
        // instead.
        if (fragment instanceof RecyclerFragment) {
            RecyclerView recyclerView = ((RecyclerFragment) fragment).getRecyclerView();
            Intrinsics.checkNotNullExpressionValue(recyclerView, "fragment.recyclerView");
            ScrollHelper.scrollRecyclerToTop(recyclerView);
        } else {
            ScrollHelper.scrollViewToTop(fragment.getView());
        }
        return false;
    }

    @Hook
    public static void setRecyclerRefreshEnabled(HomeHost model, boolean enabled) {

    }

    @Hook
    public static void refreshWithType(HomeHost model, RefreshType refreshType, boolean successReload) {
        // Rejects a null refreshType even though the body does nothing else.
        Intrinsics.checkNotNullParameter(refreshType, "refreshType");
    }

    @Hook
    public static boolean isLoading(HomeHost model) {
        return false;
    }

    @Hook
    public static void onRefresh(HomeHost model) {

    }

    @Hook
    public static boolean refreshIfNeeded(HomeHost model, boolean successReload) {
        // Does nothing while the host reports loading; otherwise it starts loading only when
        // successReload is true. The result is false in every branch.
        if (model.isLoading()) {
            return false;
        }
        if (successReload) {
            model.startLoading();
        }
        return false;
    }

    @Hook
    public static void startLoading(HomeHost model) {

    }

    @Hook
    public static int getScrollDistance(HomeHost model) {
        return 0;
    }

    @Hook
    public static void onScrollable(HomeHost model) {

    }

    @Hook
    public static void bindActions(HomeHost model) {
        ContainerHost calraRio = model.getPrimaryContainer();
        // Either early return leaves the host with no action bindings at all.
        if (calraRio == null) {
            return;
        }

        ActionObserver observer = calraRio.getNodeFactory();
        if (observer == null) {
            return;
        }

        // Each listener is the matching host method reference, cast to the listener interface
        // expected for that action id.
        observer.registerWithLifecycle(model.getLifecycle(), HomeCommonAction.REFRESH, (Runnable) model::onRefresh);

        ActionId newIntent = HomeCommonAction.ACTIVITY_NEW_INTENT;
        Intrinsics.checkNotNullExpressionValue(newIntent, "HomeCommonAction.ACTIVITY_NEW_INTENT");
        // The new-intent and tab-click listeners are added only when nothing is registered for
        // that id yet; the other listeners are registered unconditionally.
        if (!observer.isRegistered(newIntent)) {
            observer.registerWithLifecycle(model.getLifecycle(), newIntent, (NewIntentListener) model::onNewIntent);
        }

        observer.registerWithLifecycle(model.getLifecycle(), HomeCommonAction.ON_BACK_PRESSED, (BackPressedListener) model::onBackPressed);
        observer.registerWithLifecycle(model.getLifecycle(), HomeCommonAction.SCROLL_DISTANCE, (ScrollDistanceProvider) model::getScrollDistance);
        observer.registerWithLifecycle(model.getLifecycle(), HomeCommonAction.SCROLLABLE, (ScrollableListener) model::onScrollable);
        observer.registerWithLifecycle(model.getLifecycle(), HomeCommonAction.REFRESH_WITH_TYPE, (RefreshWithTypeListener) model::refreshWithType);
        observer.registerWithLifecycle(model.getLifecycle(), HomeCommonAction.RECYCLERVIEW_REFRESH_ENABLE, (RecyclerRefreshListener) model::setRecyclerRefreshEnabled);

        // Bottom-tab reselect and tab click both use ClickListener, but they are bound to
        // different host methods.
        observer.registerWithLifecycle(model.getLifecycle(), HomeBottomActionId.BOTTOM_TAB_RESELECT, (ClickListener) model::handleBottomTabReselect);

        ActionId tabClickAction = HomeTabHostActionId.TAB_CLICK;
        Intrinsics.checkNotNullExpressionValue(tabClickAction, "HomeTabHostActionId.TAB_CLICK");
        if (!observer.isRegistered(tabClickAction)) {
            observer.registerWithLifecycle(model.getLifecycle(), tabClickAction, (ClickListener) model::handleTabClick);
        }
    }
}
