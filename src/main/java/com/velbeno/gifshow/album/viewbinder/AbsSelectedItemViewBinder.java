/*
 * Base binder for one item in the bottom strip of selected items. It keeps the item's container,
 * name label, scale layout, image and badge, plus the bound view holder. adjustItemSize gives each
 * item a square thumbnail: the item is colSize wide and full height, the scale layout is colSize
 * by colSize, and the image is full width by colSize. bindViewHolder stores the holder for
 * getViewHolder, and model and data binding use IAlbumViewBinder's defaults.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.moved.impls.widget.KsAlbumScaleLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.library.widget.compatimageview.CompatImageView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

/**
 * 底部选择容器中已选项使用的Binder基类
 */
public abstract class AbsSelectedItemViewBinder implements IAlbumViewBinder {

    /**
     * Checked non-null in the constructor and fixed afterwards.
     */
    public final Fragment fragment;
    public View containerView;
    public TextView nameText;
    public KsAlbumScaleLayout scaleLayout;
    public CompatImageView imageView;
    public View badgeView;
    /**
     * Set once by the constructor.
     */
    public final int viewType;

    public final Fragment getFragment() {
        return fragment;
    }

    public final View getContainerView() {
        return containerView;
    }

    public final TextView getNameText() {
        return nameText;
    }

    public final KsAlbumScaleLayout getScaleLayout() {
        return scaleLayout;
    }

    public final CompatImageView getImageView() {
        return imageView;
    }

    public final View getBadgeView() {
        return badgeView;
    }

    public final RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until bindViewHolder runs. It then holds the latest holder.
     */
    public RecyclerView.ViewHolder viewHolder;

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsSelectedItemViewBinder.class, "3");
        // The sentinel PatchProxyResult.class means the proxy did not answer, so the interface
        // default decides.
        return applyOneRefs != PatchProxyResult.class ? (Boolean) applyOneRefs : IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsSelectedItemViewBinder.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // A later bind replaces the stored holder.
        this.viewHolder = viewHolder;
    }

    public final void setContainerView(View view) {
        this.containerView = view;
    }

    public final void setNameText(TextView textView) {
        this.nameText = textView;
    }

    public final void setScaleLayout(KsAlbumScaleLayout ksAlbumScaleLayout) {
        this.scaleLayout = ksAlbumScaleLayout;
    }

    public final void setImageView(CompatImageView compatImageView) {
        this.imageView = compatImageView;
    }

    public final void setBadgeView(View view) {
        this.badgeView = view;
    }

    @Override
    public void adjustItemSize(View view, int colSize) {
        if (PatchProxy.isSupport(AbsSelectedItemViewBinder.class) && PatchProxy.applyVoidTwoRefs(view, colSize, this, AbsSelectedItemViewBinder.class, "2")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        // The item view's layout params are used without a null check, so the view must already
        // carry them; null params would throw NullPointerException. Unlike the take-photo binder,
        // this method never creates params.
        view.getLayoutParams().width = colSize;
        // -1 is MATCH_PARENT, so the item fills the strip's height.
        view.getLayoutParams().height = -1;
        // Each optional view is checked twice, once for the field and once for its params, so a
        // missing view or params is skipped instead of failing.
        KsAlbumScaleLayout ksAlbumScaleLayout = this.scaleLayout;
        if (ksAlbumScaleLayout != null) {
            ViewGroup.LayoutParams layoutParams = ksAlbumScaleLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = colSize;
            }
        }
        KsAlbumScaleLayout ksAlbumScaleLayout2 = this.scaleLayout;
        if (ksAlbumScaleLayout2 != null) {
            ViewGroup.LayoutParams layoutParams2 = ksAlbumScaleLayout2.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.height = colSize;
            }
        }
        // Example with colSize 80: the item is 80 wide and full height, the scale layout is 80 by
        // 80, and the image is MATCH_PARENT wide and 80 tall.
        CompatImageView compatImageView = this.imageView;
        if (compatImageView != null) {
            ViewGroup.LayoutParams layoutParams3 = compatImageView.getLayoutParams();
            if (layoutParams3 != null) {
                layoutParams3.width = -1;
            }
        }
        CompatImageView compatImageView2 = this.imageView;
        if (compatImageView2 != null) {
            ViewGroup.LayoutParams layoutParams4 = compatImageView2.getLayoutParams();
            if (layoutParams4 != null) {
                layoutParams4.height = colSize;
            }
        }
    }

    public AbsSelectedItemViewBinder(Fragment fragment, int type) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
        this.viewType = type;
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindData(ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        // The proxy is consulted only when isSupport allows it for this class.
        if (PatchProxy.isSupport(AbsSelectedItemViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsSelectedItemViewBinder.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        IAlbumViewBinder.DefaultImpls.bindData(this, adapter, position, payloads, viewModel);
    }
}
