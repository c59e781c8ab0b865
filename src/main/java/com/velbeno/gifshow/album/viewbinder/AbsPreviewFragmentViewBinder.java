/*
 * Holds the main views of the preview screen (title, header, footer, empty view, select view and
 * pager), which subclasses fill through the setters, and passes lifecycle and event calls on to an
 * optional nested select binder. onDestroy, handlePreviewEvent and bindView forward to
 * selectBinder when it is set. bindViewModel, bindViewHolder and bindData fall back to the
 * interface's default behaviour. Each overridden method first offers the call to PatchProxy and
 * returns early when the proxy takes it.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.base.fragment.IPreviewViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import previewevent.PreviewEvent;

import recycler.ItemAdapter;

/**
 * 预览页面Fragment使用的binder基类，持有预览页面的主要控件
 */
public abstract class AbsPreviewFragmentViewBinder implements IPreviewViewBinder {

    public TextView titleView;

    public View headerView;

    public View footerView;

    public View emptyView;

    public View selectView;

    public PreviewViewPager viewPager;

    /**
     * Checked non-null in the constructor and never reassigned.
     */
    public final Fragment hostFragment;

    public final int viewType;

    /**
     * Optional child binder. While it is null, the destroy, event and bind-view calls end here
     * without effect.
     */
    public AbsPreviewSelectViewBinder selectBinder;

    public AbsPreviewFragmentViewBinder(Fragment fragment, int type) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.hostFragment = fragment;
        this.viewType = type;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final View getHeaderView() {
        return headerView;
    }

    public final View getFooterView() {
        return footerView;
    }

    public final View getEmptyView() {
        return emptyView;
    }

    public final View getSelectView() {
        return selectView;
    }

    public final PreviewViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onDestroy() {
        // When the proxy reports that it handled the call, nothing else runs.
        if (PatchProxy.applyVoid(null, this, AbsPreviewFragmentViewBinder.class, "4")) {
            return;
        }
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        IPreviewViewBinder previewBinder = this.selectBinder;
        if (previewBinder != null) {
            previewBinder.onDestroy();
        }
    }

    @Override
    public boolean handlePreviewEvent(PreviewEvent event) {
        Object applyOneRefs = PatchProxy.applyOneRefs(event, this, AbsPreviewFragmentViewBinder.class, "3");
        // PatchProxyResult.class is the sentinel for "not handled". Any other value is the proxy's
        // answer, cast to Boolean.
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        IPreviewViewBinder previewBinder = this.selectBinder;
        if (!(previewBinder != null)) {
            return false;
        }
        // The child's return value is not used. This method returns false whether or not a child
        // binder exists.
        previewBinder.handlePreviewEvent(event);
        return false;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsPreviewFragmentViewBinder.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        // Adds no behaviour of its own and uses the interface default with this binder as the
        // receiver.
        return IPreviewViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsPreviewFragmentViewBinder.class, "6")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        IPreviewViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
    }

    @Override
    public void bindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, AbsPreviewFragmentViewBinder.class, "2")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        // The root view is passed only to the child binder. This class does not fill its own view
        // fields here, so subclasses must set them through the setters.
        IPreviewViewBinder previewBinder = this.selectBinder;
        if (!(previewBinder != null)) {
            return;
        }
        previewBinder.bindView(view);
    }

    public final void setTitleView(TextView textView) {
        this.titleView = textView;
    }

    public final void setHeaderView(View view) {
        this.headerView = view;
    }

    public final void setFooterView(View view) {
        this.footerView = view;
    }

    public final void setEmptyView(View view) {
        this.emptyView = view;
    }

    public final void setSelectView(View view) {
        this.selectView = view;
    }

    public final void setViewPager(PreviewViewPager previewViewPager) {
        this.viewPager = previewViewPager;
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindData(ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        // The four-argument proxy is consulted only when isSupport reports that this class can be
        // patched.
        if (PatchProxy.isSupport(AbsPreviewFragmentViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsPreviewFragmentViewBinder.class, "7")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // Only adapter and payloads are checked. viewModel may be null and is passed on as it is.
        IPreviewViewBinder.DefaultImpls.bindData(this, adapter, position, payloads, viewModel);
    }
}
