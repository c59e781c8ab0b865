/*
 * Contract for a home screen host: hook methods for tab clicks, refresh, loading, scrolling and
 * back presses, plus the Lifecycle used for action registrations. HomeActionBinder.bindActions
 * registers most of these methods as action listeners, and HomeActionBinder.scrollToTop casts the
 * host to a Fragment.
 */
package app.home;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.velbeno.gifshow.refresh.RefreshType;

import annotations.Hook;

import calrario.tree.FragmentHostProvider;

public interface HomeHost extends FragmentHostProvider{

    @Hook
    boolean handleTabClick();

    @Hook
    boolean handleBottomTabReselect();

    @Hook
    void setRecyclerRefreshEnabled(boolean enabled);

    @Hook
    void refreshWithType(RefreshType refreshType, boolean successReload);

    @Hook
    boolean isLoading();

    @Hook
    boolean onBackPressed(boolean back);

    @Hook
    void onRefresh();

    @Hook
    void startLoading();

    @Hook
    int getScrollDistance();

    @Hook
    void onScrollable();

    @Hook
    void bindActions();

    void onNewIntent(Intent intent);

    Lifecycle getLifecycle();
}
