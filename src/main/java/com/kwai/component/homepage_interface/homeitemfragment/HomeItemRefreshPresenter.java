/*
 * Wraps another RefreshController so that every refresh carries a RefreshType. Callers start
 * refreshes through refresh or startRefresh, and both go through doRefresh. doRefresh tells the
 * registered RefreshListeners, stores the type as pending and shows it on the RefreshStateView,
 * then asks the delegate to start. The constructor registers this object as a callback on the
 * delegate, so onRefreshStart moves the pending type into currentRefreshType, and success or
 * failure clears it and finishes the view. Each start that succeeds is submitted to
 * threads.ThreadPools as a RefreshReportTask with an increasing sequence number.
 */
package com.kwai.component.homepage_interface.homeitemfragment;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.kuaishou.live.playeradapter.statistics.ThrowableIgnoreConsumer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.gifshow.refresh.RefreshType;
import com.velbeno.utility.Log;

import java.util.HashSet;
import java.util.Set;

import homerefresh.FragmentEventConsumer;
import homerefresh.RefreshReportTask;

import refresh.RefreshCallback;
import refresh.RefreshController;

import refreshview.RefreshStateView;

/**
 * 包装刷新控制器，记录刷新类型并在刷新时通知监听者
 */
public class HomeItemRefreshPresenter implements RefreshController, RefreshCallback {

    /**
     * Controller that actually runs refreshes; every callback registration and start request is
     * forwarded to it.
     */
    public final RefreshController delegate;
    public final RecyclerFragment<?> fragment;
    public final RefreshStateView view;
    public final String pageId;
    /**
     * Holds only callbacks that are RefreshListeners, so doRefresh can call onRefresh on them; the
     * HashSet drops duplicate registrations and gives no call order.
     */
    public final Set<RefreshListener> listeners = new HashSet<>();
    /**
     * Counter handed to each RefreshReportTask; it starts at 0 and grows by one per started
     * refresh.
     */
    public int requestSeq = 0;
    /**
     * Set by the first onRefreshStart; until then startRefresh labels the refresh INIT, and
     * afterwards UNKNOWN.
     */
    public boolean started;
    /**
     * Type requested by doRefresh but not yet confirmed by onRefreshStart; null when no request is
     * waiting or when the delegate refused to start.
     */
    public RefreshType pendingRefreshType;
    /**
     * Type of the refresh running now, as returned by getCurrentRefreshType; null between
     * refreshes.
     */
    public RefreshType currentRefreshType;

    /**
     * Callback that also learns the requested RefreshType: onRefresh comes from doRefresh before
     * the delegate starts, and the other three come from the delegate, because addRefreshCallback
     * also registers the listener there.
     */
    public interface RefreshListener extends RefreshCallback {
        @Override
        void onRefreshStart();

        @Override
        void onRefreshSuccess();

        @Override
        void onRefreshFail(Throwable error);

        void onRefresh(RefreshType refreshType);
    }

    /**
     * Registering on the delegate makes the state changes in onRefreshStart, onRefreshSuccess and
     * onRefreshFail run on every refresh; lifecycle events go to a FragmentEventConsumer, and
     * their errors go to ThrowableIgnoreConsumer. pageId is read once here and used in every log
     * and report.
     */
    @SuppressLint("CheckResult")
    public HomeItemRefreshPresenter(@NonNull RefreshController delegate,
            @NonNull RecyclerFragment<?> fragment, @NonNull RefreshStateView view) {
        this.delegate = delegate;
        this.fragment = fragment;
        this.pageId = fragment.getPageId();
        this.view = view;
        delegate.addRefreshCallback(this);
        fragment.observeLifecycle().subscribe(new FragmentEventConsumer(this),
                ThrowableIgnoreConsumer.INSTANCE);
    }

    @Override
    public boolean isRefreshing() {
        // When PatchProxy returns anything other than PatchProxyResult.class, that value is used
        // and the normal body is skipped; the other methods guard themselves the same way.
        Object apply = PatchProxy.apply(null, this, HomeItemRefreshPresenter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return delegate.isRefreshing();
    }

    @Override
    public void addRefreshCallback(@NonNull RefreshCallback listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, HomeItemRefreshPresenter.class, "4")) {
            return;
        }
        // A RefreshListener is kept here for onRefresh and is still registered with the delegate,
        // which delivers its start, success and fail calls.
        if (listener instanceof RefreshListener) {
            listeners.add((RefreshListener) listener);
        }
        delegate.addRefreshCallback(listener);
    }

    /**
     * Explicit-type entry point; through doRefresh with skipIdleTask false it returns whether the
     * delegate actually started.
     */
    public boolean refresh(@NonNull RefreshType refreshType) {
        Object apply = PatchProxy.applyOneRefs(refreshType, this, HomeItemRefreshPresenter.class, "2");
        return apply != PatchProxyResult.class ? (Boolean) apply : doRefresh(refreshType, false);
    }

    @Deprecated
    @Override
    public boolean startRefresh(boolean skipIdleTask) {
        // Before the first onRefreshStart a call counts as INIT; later calls through this API
        // carry no type and become UNKNOWN, which doRefresh logs as an error with a stack trace.
        if (!started) {
            return doRefresh(RefreshType.INIT, skipIdleTask);
        }
        return doRefresh(RefreshType.UNKNOWN, skipIdleTask);
    }

    @Override
    public void removeRefreshCallback(@NonNull RefreshCallback listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, HomeItemRefreshPresenter.class, "5")) {
            return;
        }
        if (listener instanceof RefreshListener) {
            listeners.remove(listener);
        }
        delegate.removeRefreshCallback(listener);
    }

    @Override
    public void onRefreshStart() {
        if (PatchProxy.applyVoid(null, this, HomeItemRefreshPresenter.class, "6")) {
            return;
        }
        started = true;
        // Promotes the waiting type: refresh(INIT) leaves pending INIT, and this makes current
        // INIT and pending null. A refresh the delegate starts without doRefresh finds pending
        // null, so the view gets a null type.
        currentRefreshType = pendingRefreshType;
        pendingRefreshType = null;
        view.setRefreshType(currentRefreshType);
        Log.d("RefreshLayoutViewPresenter", "start onRefreshStart pageId: " + pageId);
    }

    @Override
    public void onRefreshSuccess() {
        if (PatchProxy.applyVoid(null, this, HomeItemRefreshPresenter.class, "7")) {
            return;
        }
        // Success and failure end the same way: no current type, and the view's finishRefresh is
        // called.
        currentRefreshType = null;
        view.finishRefresh();
        Log.d("RefreshLayoutViewPresenter", "onRefreshSuccess pageId: " + pageId);
    }

    @Override
    public void onRefreshFail(Throwable reason) {
        if (PatchProxy.applyVoidOneRefs(reason, this, HomeItemRefreshPresenter.class, "8")) {
            return;
        }
        currentRefreshType = null;
        view.finishRefresh();
        Log.d("RefreshLayoutViewPresenter", "onRefreshFail pageId: " + pageId + " error message : " + Log.getStackTraceString(reason));
    }

    /**
     * 方便排查刷新入口，日志中会打印实际执行的刷新动作。
     * Fragment未就绪或列表正在加载时只打印日志，不拦截刷新。
     */
    public boolean doRefresh(@NonNull RefreshType refreshType, boolean skipIdleTask) {
        if (PatchProxy.isSupport(HomeItemRefreshPresenter.class)) {
            Object apply = PatchProxy.applyTwoRefs(refreshType, skipIdleTask, this, HomeItemRefreshPresenter.class, "3");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
        }
        // Listeners hear the type before the readiness and loading checks and before the delegate
        // is asked, so they are told even when no refresh starts.
        for (RefreshListener listener : listeners) {
            listener.onRefresh(refreshType);
        }
        Log.print("HomeItemFragmentRefresh", String.format("refresh %s %s ", pageId, refreshType.name()));
        if (refreshType == RefreshType.UNKNOWN) {
            Log.e("HomeItemFragmentRefresh", "unknown refresh", new RuntimeException("unknown refresh"));
        }
        if (!fragment.isReady()) {
            Log.print("HomeItemFragmentRefresh", "refresh not execute because is fragment not ready");
        }
        if (view.isLoading()) {
            Log.print("HomeItemFragmentRefresh", "refresh may not not exe because list loading now.");
        }
        // Set before startRefresh so that an onRefreshStart coming from the delegate finds the
        // requested type in pendingRefreshType.
        pendingRefreshType = refreshType;
        view.setRefreshType(refreshType);
        boolean result = delegate.startRefresh(skipIdleTask);
        if (!result) {
            // Clears the pending type and the type shown on the view when nothing started.
            pendingRefreshType = null;
            view.setRefreshType(null); //如果失败则重置
        }
        // Only a refresh the delegate accepted is reported.
        if (result) {
            doReportRefresh(refreshType, pageId);
        }
        return result;
    }

    private void doReportRefresh(RefreshType refreshType, String pageId) {
        if (PatchProxy.applyVoidTwoRefs(refreshType, pageId, this, HomeItemRefreshPresenter.class, "9")) {
            return;
        }
        // Post-increment: the first report gets seq 0, the next gets 1, and so on; this is the
        // only place the counter changes.
        final int seq = requestSeq++;
        threads.ThreadPools.execute(new RefreshReportTask(refreshType, pageId, seq));
    }

    /**
     * Null outside a running refresh; see onRefreshSuccess and onRefreshFail.
     */
    public RefreshType getCurrentRefreshType() {
        return currentRefreshType;
    }
}
