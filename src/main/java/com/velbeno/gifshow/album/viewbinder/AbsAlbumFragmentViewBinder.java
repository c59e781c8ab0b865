/*
 * Holds the views of a fragment page: header, title, back icon, tab layout, ViewPager, container,
 * empty view, mask and bottom bar. It also holds an optional AbsSelectedContainerViewBinder, the
 * one child that receives forwarded calls. After the PatchProxy hook, bindRootView, bindViewModel
 * and onDestroy each pass through to the child when it is non-null. bindViewHolder, setupItemView
 * and bindItem only check their arguments and use the IAlbumViewBinder defaults. selectedContainer
 * is a public field with no setter in this class. It must be assigned before bindRootView runs, or
 * the child never receives the root view.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;


public abstract class AbsAlbumFragmentViewBinder implements IAlbumViewBinder {

    /**
     * Fixed at construction after a non-null check; exposed through getFragment.
     */
    public final Fragment fragment;

    public final Fragment getFragment() {
        return fragment;
    }


    public ViewGroup container;
    public final ViewGroup getContainer() {
        return container;
    }

    @Override
    public void onDestroy() {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoid(null, this, AbsAlbumFragmentViewBinder.class, "3")) {
            return;
        }
        // Destruction is passed on to the selected-container binder if one is assigned; with none,
        // this method releases nothing else.
        AbsSelectedContainerViewBinder absSelectedContainerViewBinder = this.selectedContainer;
        do{
            if (absSelectedContainerViewBinder != null) {
                absSelectedContainerViewBinder.onDestroy();
                break;
            }
            break;
        }while(false);
    }

    /**
     * Optional child binder; while null, the forwarding in onDestroy, bindViewModel and
     * bindRootView does nothing.
     */
    public AbsSelectedContainerViewBinder selectedContainer;
    public final AbsSelectedContainerViewBinder getSelectedContainer() {
        return selectedContainer;
    }

    public TextView titleText;
    public final TextView getTitleText() {
        return titleText;
    }


    public View headerView;
    public final View getHeaderView() {
        return headerView;
    }


    public View maskView;


    public ImageView backIcon;
    public final ImageView getBackIcon() {
        return backIcon;
    }


    public View tabLayout;
    public final View getTabLayout() {
        return tabLayout;
    }


    public View emptyView;


    public ViewPager viewPager;

    public final ViewPager getViewPager() {
        return viewPager;
    }


    public View bottomBar;

    /**
     * 构造方法
     * @param fragment Fragment
     */
    public AbsAlbumFragmentViewBinder(Fragment fragment) {
        // Throws on a null fragment before the field is assigned.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        // A hot patch may handle this call instead
        Object result = PatchProxy.applyOneRefs(viewModel, this, AbsAlbumFragmentViewBinder.class, "4");
        // A value other than the PatchProxyResult.class sentinel is the patch's result and
        // replaces the whole method, including the child forwarding.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The child is bound first and its return value is discarded; the result comes only from
        // the interface default.
        AbsSelectedContainerViewBinder absSelectedContainerViewBinder = this.selectedContainer;
        do{
            if (absSelectedContainerViewBinder != null) {
                absSelectedContainerViewBinder.bindViewModel(viewModel);
                break;
            }
            break;
        }while(false);

        return IAlbumViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsAlbumFragmentViewBinder.class, "6")) {
            return;
        }

        // The holder is validated and handed to the interface default; this class keeps no
        // reference to it.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        IAlbumViewBinder.DefaultImpls.bindViewHolder(this, viewHolder);
    }

    @Override
    public void setupItemView(View view, int i) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumFragmentViewBinder.class) || !PatchProxy.applyVoidTwoRefs(view, i, this, AbsAlbumFragmentViewBinder.class, "5")) {
            // Runs when no patch is supported for this class or the patch did not consume the
            // call.
            Intrinsics.checkNotNullParameter(view, "itemView");
            IAlbumViewBinder.DefaultImpls.setupItemView(this, view, i);
        }
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindItem(ItemAdapter<T, VH> adapter, int i, List<? extends Object> list, ViewModel viewModel) {
        // A hot patch may handle this call instead
        if (!PatchProxy.isSupport(AbsAlbumFragmentViewBinder.class) || !PatchProxy.applyVoidFourRefs(adapter, i, list, viewModel, this, AbsAlbumFragmentViewBinder.class, "7")) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // payloads must be non-null; the index and viewModel go through unchecked.
            Intrinsics.checkNotNullParameter(list, "payloads");
            IAlbumViewBinder.DefaultImpls.bindItem(this, adapter, i, list, viewModel);
        }
    }

    @Override
    public void bindRootView(View view) {
        // A hot patch may handle this call instead
        if (PatchProxy.applyVoidOneRefs(view, this, AbsAlbumFragmentViewBinder.class, "2")) {
            return;
        }

        // Unlike the other callbacks, this one does not fall back to the interface default after
        // its check.
        Intrinsics.checkNotNullParameter(view, "rootView");

        // With no selected-container binder, the root view is neither stored nor bound by this
        // class.
        AbsSelectedContainerViewBinder absSelectedContainerViewBinder = this.selectedContainer;

        do{
            if (absSelectedContainerViewBinder != null) {
                absSelectedContainerViewBinder.bindRootView(view);
                break;
            }
            break;
        }while(false);

    }

    /**
     * Setters only store references; nothing here validates or wires the views together.
     */
    public final void setBottomBar(View view) {
        this.bottomBar = view;
    }


    public final void setTabLayout(View view) {
        this.tabLayout = view;
    }


    public final void setHeaderView(View view) {
        this.headerView = view;
    }

    public final void setBackIcon(ImageView imageView) {
        this.backIcon = imageView;
    }


    public final void setContainer(ViewGroup viewGroup) {
        this.container = viewGroup;
    }


    public final void setTitleText(TextView textView) {
        this.titleText = textView;
    }


    public final void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    public final void setEmptyView(View itemView) {
        this.emptyView = itemView;
    }


    public final void setMaskView(View maskView) {
        this.maskView = maskView;
    }

}
