/*
 * Drives the loading, placeholder and error states of a RecyclerView list. It places a centered
 * KwaiLoadingView in a header container of the HeaderFooterAdapter and adds or removes state views
 * through StateViewHelper, keyed by StateType. setLoading clears the placeholder and error before
 * showing progress, and showError clears the placeholder, so each new state replaces the one
 * before it. hidePlaceholder, resetError and hideLoading each remove a single state. Most methods
 * first offer the call to PatchProxy and run their own body only when it is not handled.
 */
package com.velbeno.gifshow.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.library.widget.refresh.KwaiLoadingView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.retrofit.model.KwaiException;

import widget.recycler.headerfooter.HeaderFooterAdapter;

import app.fragment.helper.RetryClickListener;

import appenv.AppEnv;

import layout.LayoutInflaterHelper;

import ui.recycler.RecyclerHost;

import com.velbeno.gifshow.recycler.fragment.TipsListHost;
import provider.SelectObservableProvider;

import state.StateType;
import state.StateViewHelper;
import state.StateViewWrapper;

import app.misc2.ResourceUtils;

public class RecyclerLoadingHelper<T extends RecyclerFragment> implements SelectObservableProvider {
    /**
     * Last state view attached by showPlaceholder or showError; removing a state through
     * StateViewHelper does not clear this field.
     */
    public View emptyView;
    /**
     * Set only by the fragment constructor.
     */
    public T fragment;
    /**
     * When true, setLoading(true) adds no FOOTER state view.
     */
    public final boolean keepTips;
    /**
     * Set only by the host-provider constructor.
     */
    public RecyclerHost listener;
    public KwaiLoadingView loadingView;
    public LinearLayout loadingContainer;
    /**
     * Receives the loading header; showError reads its wrapped adapter's item count to tell
     * whether the list is empty.
     */
    public HeaderFooterAdapter pageList;
    public final RecyclerView recyclerView;

    @Override // provider.SelectObservableProvider
    public void onStart(){}

    @Override // provider.SelectObservableProvider
    public void onStop(){}

    public RecyclerLoadingHelper(RecyclerView recyclerView, boolean keepTips, HeaderFooterAdapter headerFooterAdapter) {
        this.recyclerView = recyclerView;
        this.keepTips = keepTips;
        this.pageList = headerFooterAdapter;
        Context context = recyclerView.getContext();
        // The header spinner is built only when PatchProxy handles neither the one-argument nor
        // the two-argument hook; otherwise loadingView and loadingContainer stay null.
        if (!PatchProxy.applyVoidOneRefs(context, this, RecyclerLoadingHelper.class, "1") && (!PatchProxy.isSupport(RecyclerLoadingHelper.class) || !PatchProxy.applyVoidTwoRefs(context, Integer.valueOf(R.style.ListTipsLoadingStyle), this, RecyclerLoadingHelper.class, "2"))) {
            this.loadingView = new KwaiLoadingView(recyclerView.getContext(), R.style.ListTipsLoadingStyle);
            // Starts the spinner but leaves it INVISIBLE (4), hidden yet still laid out, until
            // setLoading(false) makes it VISIBLE.
            this.loadingView.showLoading(true, null);
            this.loadingView.setVisibility(4);
            // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2), centered by gravity 17
            // (Gravity.CENTER).
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.gravity = 17;
            this.loadingContainer = new LinearLayout(context);
            this.loadingContainer.addView(this.loadingView, layoutParams);
            this.pageList.addHeaderView(this.loadingContainer);
        }
    }

    public RecyclerLoadingHelper(T fragment) {
        // Takes the view, tips flag and adapter from the fragment, then keeps the fragment itself.
        this(fragment.getRecyclerView(), fragment.shouldKeepTips(), fragment.getHeaderFooterAdapter());
        this.fragment = fragment;
    }

    /**
     * Accepts any object that is both a TipsListHost and a RecyclerHost, and keeps it as listener.
     */
    public <T extends TipsListHost & RecyclerHost> RecyclerLoadingHelper(T provider) {
        this(provider.getRecyclerView(), provider.shouldKeepTips(), provider.getHeaderFooterAdapter());
        // The provider serves as the host listener for this helper.
        if (provider instanceof TipsListHost) {
            this.listener = provider;
        }
    }

    @Override // provider.SelectObservableProvider
    public void showPlaceholder() {
        if (!PatchProxy.applyVoid(null, this, RecyclerLoadingHelper.class, "4")) {
            // Clears the loading footer and header spinner before the LOADING state is attached.
            hideLoading();
            View target = this.recyclerView;
            StateType type = StateType.LOADING;
            KwaiEmptyStateView.Builder builder = getLoadingEmptyStateBuilder();
            Context context = target.getContext();
            if (type != StateType.ERROR) {
                StateType fallback = StateType.DEFAULT;
            }
            StateViewWrapper wrapper = null;
            // Inflates the LOADING layout into a new FrameLayout parent; only a KwaiEmptyStateView
            // result gets the state's icon and text and is wrapped.
            ViewGroup group = (ViewGroup) LayoutInflaterHelper.inflate(new FrameLayout(context), type.layoutRes);
            if (group instanceof KwaiEmptyStateView) {
                KwaiEmptyStateView stateView = (KwaiEmptyStateView) group;
                stateView.setIconResource(type.iconRes);
                stateView.setDescription(type.textRes);
                wrapper = new StateViewWrapper(builder.apply(group));
            }
            // Attached to the RecyclerView under the state type's hash code, and kept as
            // emptyView.
            this.emptyView = wrapper.attach(target, type.hashCode());
        }
    }

    private KwaiEmptyStateView.Builder getLoadingEmptyStateBuilder() {
        Object apply = PatchProxy.apply(null, this, RecyclerLoadingHelper.class, "5");
        // PatchProxyResult.class marks an unhandled call, in which case a fresh default builder is
        // returned.
        return apply != PatchProxyResult.class ? (KwaiEmptyStateView.Builder) apply : KwaiEmptyStateView.newBuilder();
    }

    @Override // provider.SelectObservableProvider
    public void setLoading(boolean firstPage) {
        if (!(PatchProxy.isSupport(RecyclerLoadingHelper.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(firstPage), this, RecyclerLoadingHelper.class, "7"))) {
            hidePlaceholder();
            resetError();
            // First page: no header spinner, and a FOOTER state view is added only when keepTips
            // is false. Later pages make the header spinner VISIBLE (0).
            if (firstPage) {
                if (!this.keepTips) {
                    StateViewHelper.addState(this.recyclerView, StateType.FOOTER);
                    return;
                }
                return;
            }
            this.loadingView.setVisibility(0);
        }
    }

    @Override // provider.SelectObservableProvider
    public void showError(boolean firstPage, Throwable error) {
        if (!(PatchProxy.isSupport(RecyclerLoadingHelper.class) && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), error, this, RecyclerLoadingHelper.class, "9"))) {
            String message = null;
            // errors with code 13 are not shown
            if (!((error instanceof KwaiException) && ((KwaiException) error).mErrorCode == 13)) {
                hidePlaceholder();
                // Only a KwaiException supplies a message; any other error leaves it null.
                if (error instanceof KwaiException) {
                    message = ((KwaiException) error).mErrorMessage;
                }
                // A full-list ERROR state appears only for a failed first page whose wrapped
                // adapter has zero items. For example, a first page with 0 items gets the error
                // view, while a first page with 5 items, or any later page, goes to AppEnv release
                // instead.
                if (firstPage && this.pageList.getWrappedAdapter().getItemCount() == 0) {
                    this.emptyView = StateViewHelper.addState(this.recyclerView, StateType.ERROR);
                    // Configures the error view with createErrorView's builder unless PatchProxy
                    // handles the three-argument hook.
                    if (!PatchProxy.applyVoidThreeRefs(error, this.emptyView, message, this, RecyclerLoadingHelper.class, "10")) {
                        createErrorView(message).apply(this.emptyView);
                        return;
                    }
                    return;
                }
                AppEnv.getInstance().release();
            }
        }
    }

    private KwaiEmptyStateView.Builder createErrorView(String message) {
        Object applyOneRefs = PatchProxy.applyOneRefs(message, this, RecyclerLoadingHelper.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return (KwaiEmptyStateView.Builder) applyOneRefs;
        }
        // The description comes from the list_load_failed string resource; message reaches only
        // the PatchProxy hook.
        KwaiEmptyStateView.Builder builder = KwaiEmptyStateView.newBuilder();
        builder.setDescription(ResourceUtils.getString(R.string.list_load_failed));
        // The retry listener is given this helper.
        builder.setRetryClickListener(new RetryClickListener(this));
        return builder;
    }

    @Override // provider.SelectObservableProvider
    public void resetError() {
        if (!PatchProxy.applyVoid(null, this, RecyclerLoadingHelper.class, "13")) {
            // Removes only the ERROR state; emptyView still refers to the removed view.
            StateViewHelper.removeState(this.recyclerView, StateType.ERROR);
        }
    }

    @Override // provider.SelectObservableProvider
    public void hideLoading() {
        if (!PatchProxy.applyVoid(null, this, RecyclerLoadingHelper.class, "8")) {
            // Removes the first-page FOOTER state and sets the header spinner to GONE (8), which
            // frees its space, unlike the INVISIBLE state set at construction.
            StateViewHelper.removeState(this.recyclerView, StateType.FOOTER);
            this.loadingView.setVisibility(8);
        }
    }

    @Override // provider.SelectObservableProvider
    public void hidePlaceholder() {
        if (!PatchProxy.applyVoid(null, this, RecyclerLoadingHelper.class, "6")) {
            // Removes the LOADING state that showPlaceholder attaches.
            StateViewHelper.removeState(this.recyclerView, StateType.LOADING);
        }
    }
}
