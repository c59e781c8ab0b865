/*
 * Base for the item binders in this package. It holds the owning fragment, a position fixed at
 * construction, the item view, the current ViewHolder and an optional unableSelectMask view.
 * Unlike the fragment-level binders, bindViewHolder stores the holder it receives, so
 * getViewHolder returns null until the first bind and the latest holder afterwards. The remaining
 * callbacks run the PatchProxy hook, check their arguments and use the IAlbumViewBinder defaults.
 * Subclasses add their own views and may override setupItemView, as the asset item binder does.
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

public abstract class AbsAlbumItemViewBinder implements IAlbumViewBinder {

    public final Fragment fragment;
    public final Fragment getFragment() {
        return fragment;
    }

    /**
     * Returns the holder from the most recent bindViewHolder call, or null before the first one.
     */
    public final RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }


    public View itemView;
    public final View getItemView() {
        return itemView;
    }


    public RecyclerView.ViewHolder viewHolder;


    /**
     * Set once in the constructor; the index passed to bindItem does not update it.
     */
    public final int position;

    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumItemViewBinder(Fragment fragment, int position) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        // A hot patch may handle this call instead
        Object result = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumItemViewBinder.class, "2");
        // Any value other than the PatchProxyResult.class sentinel is the patch's result.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumItemViewBinder.class, "1")) {
            return;
        }

        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Each call overwrites the previous holder instead of delegating to the interface default.
        this.viewHolder = viewHolder;
    }

    @Override
    public void setupItemView(View view, int i) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumItemViewBinder.class) || !PatchProxy.applyVoidTwoRefs(view, i, this, AbsAlbumItemViewBinder.class, "3")) {
            // Reached when no patch is supported or the patch did not consume the call; subclasses
            // that override this method replace the default entirely.
            Intrinsics.checkNotNullParameter(view, "itemView");
            IAlbumViewBinder.DefaultImpls.setupItemView(this, view, i);
        }
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindItem(ItemAdapter<T, VH> adapter, int i, List<? extends Object> list, ViewModel viewModel) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumItemViewBinder.class) || !PatchProxy.applyVoidFourRefs(adapter, i, list, viewModel, this, AbsAlbumItemViewBinder.class, "4")) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // payloads must be non-null; the index and viewModel are not checked.
            Intrinsics.checkNotNullParameter(list, "payloads");
            IAlbumViewBinder.DefaultImpls.bindItem(this, adapter, i, list, viewModel);
        }
    }

    public final void setItemView(View itemView) {
        this.itemView = itemView;
    }

    /** Cover shown over an item that cannot be selected. */
    public View unableSelectMask;

    public final void setUnableSelectMask(View view) {
        this.unableSelectMask = view;
    }

}
