/*
 * Base binder for the album's bottom container of selected items. It holds many public view slots:
 * header, footer, preview image, confirm button, count and size labels, title texts, the selection
 * list, bars, mask, hint, close and loading views. Only three of these have getters. Each binding
 * entry point (bindViewModel, bindViewHolder, adjustItemSize, bindData) offers the call to
 * PatchProxy first and otherwise delegates to IAlbumViewBinder's defaults with this binder. Beyond
 * the null checks, this class adds no behaviour of its own.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.AlbumSelectRecyclerView;
import com.velbeno.gifshow.album.widget.ScaleSizeAdjustableTextView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

/**
 * 底部选择容器使用的binder基类
 */
public abstract class AbsSelectedContainerViewBinder implements IAlbumViewBinder {

    /**
     * Checked non-null in the constructor and never reassigned.
     */
    public final Fragment hostFragment;

    public View headerView;
    public View footerView;
    public ImageView previewImage;
    public Button confirmButton;
    public View emptyView;
    public View shadowView;
    public TextView countText;
    public TextView sizeText;
    public View dividerView;
    public View moreView;
    public View maskView;
    public TextView hintText;
    public View closeView;
    public FrameLayout frameContainer;

    public ScaleSizeAdjustableTextView titleText;
    public ScaleSizeAdjustableTextView subtitleText;
    public AlbumSelectRecyclerView recyclerView;
    public View topBar;
    public View bottomBar;
    public View loadingView;

    /**
     * Only confirmButton, headerView and moreView have getters. The other slots are read and
     * written as public fields.
     */
    public final Button getConfirmButton() {
        return confirmButton;
    }

    public final View getHeaderView() {
        return headerView;
    }

    public final View getMoreView() {
        return moreView;
    }

    public AbsSelectedContainerViewBinder(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.hostFragment = fragment;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsSelectedContainerViewBinder.class, "5");
        // A non-sentinel proxy result is cast to Boolean and returned. Otherwise the interface
        // default answers.
        return applyOneRefs != PatchProxyResult.class ? (Boolean) applyOneRefs : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsSelectedContainerViewBinder.class, "7")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The holder is not kept in this class.
        IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
    }

    /**
     * The second argument is named position here, while sibling binders call it colSize. It is
     * passed to the default unchanged.
     */
    @Override
    public void adjustItemSize(View view, int position) {
        if (PatchProxy.isSupport(AbsSelectedContainerViewBinder.class) && PatchProxy.applyVoidTwoRefs(view, position, this, AbsSelectedContainerViewBinder.class, "6")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        IAlbumViewBinder.DefaultImpls.adjustItemSize(this, view, position);
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindData(ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        // The four-argument proxy is tried only when isSupport is true for this class.
        if (PatchProxy.isSupport(AbsSelectedContainerViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsSelectedContainerViewBinder.class, "8")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // viewModel is not null-checked and goes through as given.
        IAlbumViewBinder.DefaultImpls.bindData(this, adapter, position, payloads, viewModel);
    }

}
