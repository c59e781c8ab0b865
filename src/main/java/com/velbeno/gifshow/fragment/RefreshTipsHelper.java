/*
 * Shows loading, placeholder and error tips for a paged list hosted in a RefreshLayout, plus a
 * KwaiLoadingView in a header container for loading later pages. Tips go through the layout's
 * showTipsView, and setLoading, resetError, hideLoading and hidePlaceholder each call
 * removeTipsView first or only. showError builds a full error view only for an empty first page.
 * Whether first-page loading shows a footer depends on the fragment's PageHelper, falling back to
 * the one unwrapped from the adapter. Most methods first offer the call to PatchProxy and run
 * their own body only when it is not handled.
 */
package com.velbeno.gifshow.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.library.widget.refresh.KwaiLoadingView;
import com.kwai.library.widget.refresh.RefreshLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.utility.Log;

import widget.recycler.headerfooter.HeaderFooterAdapter;
import adapter.PageHelper;

import app.fragment.helper.CancelClickListener;

import appenv.AppEnv;

import layout.LayoutInflaterHelper;

import list.paging.PagedList;

import provider.SelectObservableProvider;

import state.StateType;

public class RefreshTipsHelper implements SelectObservableProvider {
    /**
     * LOADING view, inflated once by getEmptyView and reused on later calls.
     */
    public View emptyView;
    /**
     * Last error view shown; resetError sets it back to null.
     */
    public View errorView;
    public RecyclerFragment fragment;
    public final boolean keepTips;
    public KwaiLoadingView loadingView;
    public LinearLayout loadingContainer;
    public PagedList pageList;
    /**
     * Fallback source for shouldShowLoadingMore when no fragment is set.
     */
    public PageHelper pageHelper;
    @androidx.annotation.NonNull
    public RefreshLayout refreshLayout;
    public boolean isLoadingShown = false;
    /**
     * Vertical translation applied to each error view before it is shown; defaults to 0.
     */
    public float tipsOffsetY = 0.0f;

    @Override // provider.SelectObservableProvider
    public void onStart(){}

    @Override // provider.SelectObservableProvider
    public void onStop(){}

    public RefreshTipsHelper(@androidx.annotation.NonNull RecyclerFragment<?> recyclerFragment) {
        // Uses ListTipsLoadingStyle and keeps the fragment, so shouldShowLoadingMore prefers the
        // fragment's PageHelper.
        this(recyclerFragment.getRefreshLayout(), recyclerFragment.getHeaderFooterAdapter(), recyclerFragment.getPageList(), recyclerFragment.shouldKeepTips(), R.style.ListTipsLoadingStyle);
        this.fragment = recyclerFragment;
    }

    public RefreshTipsHelper(@androidx.annotation.NonNull RefreshLayout refreshLayout, HeaderFooterAdapter headerFooterAdapter, PagedList pagedList, boolean keepTips, int loadingStyle) {
        this.refreshLayout = refreshLayout;
        this.keepTips = keepTips;
        this.pageList = pagedList;
        // The wrapped adapter must be a PageHelper, or this cast throws ClassCastException.
        this.pageHelper = (PageHelper) headerFooterAdapter.getWrappedAdapter();
        this.loadingView = new KwaiLoadingView(refreshLayout.getContext(), loadingStyle);
        // Starts INVISIBLE (4); unlike the recycler helper, no spinner is started here.
        this.loadingView.setVisibility(4);
        this.loadingContainer = new LinearLayout(refreshLayout.getContext());
        // Added with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        this.loadingContainer.addView(this.loadingView, -1, -2);
        headerFooterAdapter.addHeaderView(this.loadingContainer);
    }

    @Override // provider.SelectObservableProvider
    public void showPlaceholder() {
        if (!PatchProxy.applyVoid(null, this, RefreshTipsHelper.class, "2")) {
            // Clears the tip and hides the spinner before the LOADING view is shown as the tip.
            hideLoading();
            this.refreshLayout.showTipsView(getEmptyView());
        }
    }

    private View getEmptyView() {
        Object apply = PatchProxy.apply(null, this, RefreshTipsHelper.class, "3");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        // Inflated only the first time; the builder is reapplied on every call.
        if (this.emptyView == null) {
            this.emptyView = LayoutInflaterHelper.inflate(this.refreshLayout, StateType.LOADING.layoutRes);
        }
        createLoadingEmptyStateBuilder().apply(this.emptyView);
        return this.emptyView;
    }

    private KwaiEmptyStateView.Builder createLoadingEmptyStateBuilder() {
        Object apply = PatchProxy.apply(null, this, RefreshTipsHelper.class, "5");
        return apply != PatchProxyResult.class ? (KwaiEmptyStateView.Builder) apply : KwaiEmptyStateView.newBuilder();
    }

    @Override // provider.SelectObservableProvider
    public void setLoading(boolean firstPage) {
        if (!(PatchProxy.isSupport(RefreshTipsHelper.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(firstPage), this, RefreshTipsHelper.class, "6"))) {
            this.refreshLayout.removeTipsView();
            // For the first page, an inflated FOOTER tip appears only when keepTips is false and
            // loading is enabled. For example, keepTips false with loading enabled shows it, and
            // keepTips true shows nothing. Later pages start the header spinner.
            if (firstPage) {
                if (!this.keepTips && shouldShowLoadingMore()) {
                    this.refreshLayout.showTipsView(LayoutInflaterHelper.inflate(this.refreshLayout, StateType.FOOTER.layoutRes));
                    return;
                }
                return;
            }
            this.loadingView.showLoading(true, null);
        }
    }

    private boolean shouldShowLoadingMore() {
        Object apply = PatchProxy.apply(null, this, RefreshTipsHelper.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Checks the fragment's PageHelper first, then the stored one, and returns false when
        // neither exists.
        RecyclerFragment recyclerFragment = this.fragment;
        if (recyclerFragment != null) {
            return recyclerFragment.getPageHelper().isLoadingEnabled();
        }
        PageHelper helper = this.pageHelper;
        if (helper != null) {
            return helper.isLoadingEnabled();
        }
        return false;
    }

    @Override // provider.SelectObservableProvider
    public void showError(boolean firstPage, Throwable error) {
        if (!(PatchProxy.isSupport(RefreshTipsHelper.class) && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), error, this, RefreshTipsHelper.class, "10"))) {
            String message = null;
            // errors with code 13 are not shown
            if (!((error instanceof KwaiException) && ((KwaiException) error).mErrorCode == 13)) {
                // Clears both the placeholder and the loading state before deciding what to show.
                hidePlaceholder();
                hideLoading();
                if (error instanceof KwaiException) {
                    message = ((KwaiException) error).mErrorMessage;
                }
                // Only a failed first page on an empty list gets an error view; every other case
                // goes to AppEnv release and returns.
                if (!firstPage || !this.pageList.isEmpty()) {
                    AppEnv.getInstance().release();
                    return;
                }
                // PatchProxy may supply the whole view; otherwise a fresh ERROR layout is inflated
                // and configured by createErrorView.
                Object apply = PatchProxy.applyTwoRefs(error, message, this, RefreshTipsHelper.class, "11");
                View view;
                if (apply != PatchProxyResult.class) {
                    view = (KwaiEmptyStateView) apply;
                } else {
                    View layout = createEmptyView();
                    view = createErrorView(error, message).apply(layout);
                }
                this.errorView = view;
                this.errorView.setTranslationY(this.tipsOffsetY);
                this.refreshLayout.showTipsView(this.errorView);
                // After the view is shown, only RuntimeExceptions not caused by a KwaiException
                // are logged.
                if ((error instanceof RuntimeException) && !(error.getCause() instanceof KwaiException)) {
                    Log.e("TipsHelperShowError", "RuntimeException", error);
                }
            }
        }
    }

    /**
     * Tries the two-argument hook, then the one-argument hook, before building the default
     * builder.
     */
    public KwaiEmptyStateView.Builder createErrorView(Throwable error, String message) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(error, message, this, RefreshTipsHelper.class, "12");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (KwaiEmptyStateView.Builder) applyTwoRefs;
        }
        Object applyOneRefs = PatchProxy.applyOneRefs(message, this, RefreshTipsHelper.class, "13");
        if (applyOneRefs != PatchProxyResult.class) {
            return (KwaiEmptyStateView.Builder) applyOneRefs;
        }
        KwaiEmptyStateView.Builder builder = KwaiEmptyStateView.newBuilder();
        // Uses message as the description, which is null for any error that is not a
        // KwaiException.
        builder.setDescription(message);
        // CancelClickListener is given this helper as its retry handler.
        builder.setRetryClickListener(new CancelClickListener(this));
        return builder;
    }

    public View createEmptyView() {
        Object apply = PatchProxy.apply(null, this, RefreshTipsHelper.class, "9");
        // Inflates a new ERROR layout on each call, unlike the cached LOADING view.
        return apply != PatchProxyResult.class ? (View) apply : LayoutInflaterHelper.inflate(this.refreshLayout, StateType.ERROR.layoutRes);
    }

    @Override // provider.SelectObservableProvider
    public void resetError() {
        if (!PatchProxy.applyVoid(null, this, RefreshTipsHelper.class, "14")) {
            // Drops the stored error view, then removes the tip from the layout.
            this.errorView = null;
            this.refreshLayout.removeTipsView();
        }
    }

    @Override // provider.SelectObservableProvider
    public void hideLoading() {
        if (!PatchProxy.applyVoid(null, this, RefreshTipsHelper.class, "8")) {
            this.refreshLayout.removeTipsView();
            // Hides the spinner with INVISIBLE (4), so the header keeps its space.
            this.loadingView.setVisibility(4);
        }
    }

    @Override // provider.SelectObservableProvider
    public void hidePlaceholder() {
        if (!PatchProxy.applyVoid(null, this, RefreshTipsHelper.class, "4")) {
            // Does the same as resetError, except that errorView stays set.
            this.refreshLayout.removeTipsView();
        }
    }
}
