/*
 * Base binder for the select area inside the preview screen. It keeps the host fragment plus
 * public slots for top, bottom and side containers, a divider and the selection list, none of
 * which this class assigns or reads, so subclasses fill them. Its three bind methods offer the
 * call to PatchProxy first and otherwise use the interface's default behaviour with this binder.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.AlbumSelectRecyclerView;
import com.velbeno.gifshow.base.fragment.IPreviewViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

/**
 * 预览页面选择容器使用的binder基类
 */
public abstract class AbsPreviewSelectViewBinder implements IPreviewViewBinder {

    /**
     * Checked non-null in the constructor and never reassigned.
     */
    public final Fragment hostFragment;

    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ViewGroup sideContainer;
    public View dividerView;

    /**
     * A public slot with no setter. Subclasses write it directly.
     */
    public AlbumSelectRecyclerView selectRecyclerView;

    public AbsPreviewSelectViewBinder(final Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.hostFragment = fragment;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsPreviewSelectViewBinder.class, "3");
        // The proxy's Boolean is returned unless the result is the PatchProxyResult.class
        // sentinel.
        return applyOneRefs != PatchProxyResult.class ? (Boolean) applyOneRefs : IPreviewViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsPreviewSelectViewBinder.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The holder is not stored here. It goes only to the interface default.
        IPreviewViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindData(ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        // The proxy is consulted only when isSupport allows it for this class.
        if (PatchProxy.isSupport(AbsPreviewSelectViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsPreviewSelectViewBinder.class, "5")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        IPreviewViewBinder.DefaultImpls.bindData(this, adapter, position, payloads, viewModel);
    }
}
