/*
 * Keeps the RecyclerView and a layout manager for a list page, with the fragment fixed at
 * construction. Every IAlbumViewBinder callback runs the PatchProxy hook first. If no patch
 * handles the call, the callback checks its non-null arguments and defers to
 * IAlbumViewBinder.DefaultImpls.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

public abstract class AbsAlbumListFragmentViewBinder implements IAlbumViewBinder {

    public final Fragment fragment;


    public RecyclerView recyclerView;
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Public field with no setter or getter here; nothing in this class attaches it to
     * recyclerView.
     */
    public RecyclerView.LayoutManager layoutManager;


    /**
     * 构造函数
     *
     * @param fragment Fragment
     */
    public AbsAlbumListFragmentViewBinder(Fragment fragment){
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        // A hot patch may handle this call instead
        Object result = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumListFragmentViewBinder.class, "1");
        // A value other than the PatchProxyResult.class sentinel is returned as the patched
        // Boolean result.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumListFragmentViewBinder.class, "3")) {
            return;
        }

        // The holder is checked and passed to the interface default; it is not stored here.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
    }

    @Override
    public void setupItemView(View view, int i) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumListFragmentViewBinder.class) || !PatchProxy.applyVoidTwoRefs(view, i, this, AbsAlbumListFragmentViewBinder.class, "2")) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            IAlbumViewBinder.DefaultImpls.setupItemView(this, view, i);
        }
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindItem(ItemAdapter<T, VH> adapter, int i, List<? extends Object> list, ViewModel viewModel) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumListFragmentViewBinder.class) || !PatchProxy.applyVoidFourRefs(adapter, i, list, viewModel, this, AbsAlbumListFragmentViewBinder.class, "4")) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(list, "payloads");
            IAlbumViewBinder.DefaultImpls.bindItem(this, adapter, i, list, viewModel);
        }
    }

    /**
     * Stores the reference only; layoutManager is not applied to it here.
     */
    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
