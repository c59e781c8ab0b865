/*
 * Holds references to the views of a fragment screen: a RecyclerView, an empty view, a
 * LoadingView, title and subtitle text, a cover image and a bottom layout. Subclasses fill these
 * through the setters or the public fields and read them through the getters. Each
 * IAlbumViewBinder callback first offers the call to PatchProxy. If no patch takes it, the
 * callback checks its non-null arguments and passes the call to the interface's default behaviour
 * in IAlbumViewBinder.DefaultImpls. The fragment is fixed at construction, and every view field is
 * null until something assigns it.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.LoadingView;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

public abstract class AbsAlbumAssetFragmentViewBinder implements IAlbumViewBinder {

    /**
     * Set once in the constructor after a non-null check, so it never changes for the life of the
     * binder.
     */
    public final Fragment fragment;

    /**
     * Public field with no accessor in this class; it stays null unless assigned directly.
     */
    public View rootView;

    public RecyclerView recyclerView;
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }


    public View emptyView;
    public final View getEmptyView() {
        return emptyView;
    }


    public LoadingView loadingView;
    public final LoadingView getLoadingView() {
        return loadingView;
    }


    public TextView titleText;
    public final TextView getTitleText() {
        return titleText;
    }


    public TextView subtitleText;
    public final TextView getSubtitleText() {
        return subtitleText;
    }


    public ImageView coverImage;
    public final ImageView getCoverImage() {
        return coverImage;
    }


    public LinearLayout bottomLayout;
    public final LinearLayout getBottomLayout() {
        return bottomLayout;
    }


    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumAssetFragmentViewBinder(Fragment fragment) {
        // Throws when passed null, naming "fragment", before the field is assigned.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        // A hot patch may handle this call instead
        Object result = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumAssetFragmentViewBinder.class, "1");
        // PatchProxy hands back the PatchProxyResult.class sentinel when no patch took the call;
        // any other value is the patch's answer, cast to Boolean.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // With no patch, the interface default alone decides whether the view model was bound.
        return IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumAssetFragmentViewBinder.class, "3")) {
            return;
        }

        // The null check runs only after the patch hook, so a patch sees the holder before it is
        // validated.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
    }

    @Override
    public void setupItemView(View view, int i) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumAssetFragmentViewBinder.class) || !PatchProxy.applyVoidTwoRefs(view, i, this, AbsAlbumAssetFragmentViewBinder.class, "2")) {
            // Reached when PatchProxy supports no patch for this class or the patch did not
            // consume the call.
            Intrinsics.checkNotNullParameter(view, "itemView");
            IAlbumViewBinder.DefaultImpls.setupItemView(this, view, i);
        }
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindItem(ItemAdapter<T, VH> adapter, int i, List<? extends Object> list, ViewModel viewModel) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumAssetFragmentViewBinder.class) || !PatchProxy.applyVoidFourRefs(adapter, i, list, viewModel, this, AbsAlbumAssetFragmentViewBinder.class, "4")) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // The payload list must be non-null; the position and viewModel are passed on
            // unchecked.
            Intrinsics.checkNotNullParameter(list, "payloads");
            IAlbumViewBinder.DefaultImpls.bindItem(this, adapter, i, list, viewModel);
        }
    }

    /**
     * Each setter only stores the reference; nothing here attaches, measures or configures the
     * view.
     */
    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    public final void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    public final void setTitleText(TextView textView) {
        this.titleText = textView;
    }


    public final void setSubtitleText(TextView textView) {
        this.subtitleText = textView;
    }


    public final void setCoverImage(ImageView imageView) {
        this.coverImage = imageView;
    }


    public final void setBottomLayout(LinearLayout linearLayout) {
        this.bottomLayout = linearLayout;
    }

}
