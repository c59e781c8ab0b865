/*
 * Keeps the ScrollableLayout, ViewPager and header view of a fragment page, each stored by a
 * setter and read by a getter. Every IAlbumViewBinder callback first offers the call to
 * PatchProxy. When no patch takes it, the callback checks its non-null arguments and hands off to
 * IAlbumViewBinder.DefaultImpls. Apart from holding views, the class adds no behaviour of its own.
 * The fragment is set once in the constructor.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.ScrollableLayout;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

public abstract class AbsAlbumHomeFragmentViewBinder implements IAlbumViewBinder {

    /**
     * Final and checked non-null in the constructor; there is no getter for it in this class.
     */
    public final Fragment fragment;

    public ScrollableLayout scrollableLayout;
    public final ScrollableLayout getScrollableLayout() {
        return scrollableLayout;
    }

    public ViewPager viewPager;
    public final ViewPager getViewPager() {
        return viewPager;
    }

    public View headerView;
    public final View getHeaderView() {
        return headerView;
    }


    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumHomeFragmentViewBinder(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        // A hot patch may handle this call instead
        Object result = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumHomeFragmentViewBinder.class, "2");
        // A value other than the PatchProxyResult.class sentinel is the patch's Boolean answer and
        // is returned as is.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        return IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumHomeFragmentViewBinder.class, "4")) {
            return;
        }

        // Validation happens only after the patch hook has had its chance to handle the call.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
    }

    @Override
    public void setupItemView(View view, int i) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumHomeFragmentViewBinder.class) || !PatchProxy.applyVoidTwoRefs(view, i, this, AbsAlbumHomeFragmentViewBinder.class, "3")) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            IAlbumViewBinder.DefaultImpls.setupItemView(this, view, i);
        }
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindItem(ItemAdapter<T, VH> adapter, int i, List<? extends Object> list, ViewModel viewModel) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumHomeFragmentViewBinder.class) || !PatchProxy.applyVoidFourRefs(adapter, i, list, viewModel, this, AbsAlbumHomeFragmentViewBinder.class, "5")) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // payloads must be non-null; the index and viewModel pass through unchecked.
            Intrinsics.checkNotNullParameter(list, "payloads");
            IAlbumViewBinder.DefaultImpls.bindItem(this, adapter, i, list, viewModel);
        }
    }

    /**
     * Stores the layout only; no scrolling or listener setup happens here.
     */
    public final void setScrollableLayout(ScrollableLayout scrollableLayout) {
        this.scrollableLayout = scrollableLayout;
    }

    public final void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    public final void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

}
