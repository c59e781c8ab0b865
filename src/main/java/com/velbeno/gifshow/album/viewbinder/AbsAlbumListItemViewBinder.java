/*
 * Binds a single list entry. It holds the fragment, a position fixed at construction, a
 * CompatImageView thumbnail, title and subtitle text, and the current ViewHolder. It parallels
 * AbsAlbumItemViewBinder but implements IAlbumViewBinder directly, so it has no itemView or mask.
 * bindViewHolder keeps the latest holder, while the other callbacks run the PatchProxy hook, check
 * their arguments and use the interface defaults.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.library.widget.compatimageview.CompatImageView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

public abstract class AbsAlbumListItemViewBinder implements IAlbumViewBinder {

    public final Fragment fragment;


    /**
     * thumbnail and titleText have setters but no getters in this class; they are read through the
     * public fields.
     */
    public CompatImageView thumbnail;
    public final void setThumbnail(CompatImageView compatImageView) {
        this.thumbnail = compatImageView;
    }


    public TextView titleText;
    public final void setTitleText(TextView textView) {
        this.titleText = textView;
    }


    public TextView subtitleText;
    public final TextView getSubtitleText() {
        return subtitleText;
    }
    public final void setSubtitleText(TextView textView) {
        this.subtitleText = textView;
    }


    /**
     * Null until bindViewHolder runs, then the most recent holder passed to it.
     */
    public RecyclerView.ViewHolder viewHolder;


    /**
     * Fixed in the constructor and never changed by the bind callbacks.
     */
    public final int position;


    /**
     * 构造函数
     *
     * @param fragment Fragment
     */
    public AbsAlbumListItemViewBinder(Fragment fragment, int position){
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        // A hot patch may handle this call instead
        Object result = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumListItemViewBinder.class, "2");
        // A non-sentinel result means a patch handled the call, and its Boolean is returned
        // directly.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumListItemViewBinder.class, "1")) {
            return;
        }

        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Overwrites any earlier holder rather than calling the interface default.
        this.viewHolder = viewHolder;
    }

    @Override
    public void setupItemView(View view, int i) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumListItemViewBinder.class) || !PatchProxy.applyVoidTwoRefs(view, i, this, AbsAlbumListItemViewBinder.class, "3")) {
            // Runs the default only when no patch is supported for this class or the patch did not
            // consume the call.
            Intrinsics.checkNotNullParameter(view, "itemView");
            IAlbumViewBinder.DefaultImpls.setupItemView(this, view, i);
        }
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindItem(ItemAdapter<T, VH> adapter, int i, List<? extends Object> list, ViewModel viewModel) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumListItemViewBinder.class) || !PatchProxy.applyVoidFourRefs(adapter, i, list, viewModel, this, AbsAlbumListItemViewBinder.class, "4")) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // payloads must be non-null; the index and viewModel pass through unchecked.
            Intrinsics.checkNotNullParameter(list, "payloads");
            IAlbumViewBinder.DefaultImpls.bindItem(this, adapter, i, list, viewModel);
        }
    }

}
