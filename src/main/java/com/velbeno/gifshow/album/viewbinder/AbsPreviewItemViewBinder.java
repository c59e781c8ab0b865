/*
 * Base binder for a single image or video page in the preview screen. It keeps references to the
 * page's views: the pass-through event layer, cover, overlay, time labels, seek bar, controls,
 * video player, side containers, bottom view, subsampling image view and zoom image view.
 * Subclasses assign all of these through setters or direct field writes. bindViewHolder stores the
 * holder for later use, onDestroy recycles the subsampling image view if one was set, and model
 * and data binding use the interface's default behaviour.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.library.widget.compatimageview.CompatImageView;
import com.velbeno.gifshow.album.imageloader.CompatZoomImageView;
import com.velbeno.gifshow.album.widget.preview.KSAPassThroughEventView;
import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView;
import com.velbeno.gifshow.base.fragment.IPreviewViewBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemAdapter;

/**
 * 预览页面中单个图片或视频item使用的binder基类
 */
public abstract class AbsPreviewItemViewBinder implements IPreviewViewBinder {

    /**
     * Null until bindViewHolder runs. After that it holds the most recently bound holder.
     */
    public RecyclerView.ViewHolder viewHolder;

    /**
     * Checked non-null in the constructor and fixed for the binder's lifetime.
     */
    public final Fragment fragment;

    public KSAPassThroughEventView passThroughView;

    public CompatImageView coverImageView;

    public View overlayView;

    public TextView currentTimeView;

    public SeekBar seekBar;

    public View controlsView;

    public KsAlbumVideoPlayerView videoView;

    public TextView totalTimeView;

    /**
     * The only view this class releases in onDestroy.
     */
    public SubsamplingScaleImageView imageView;
    /**
     * Not touched in onDestroy, unlike imageView.
     */
    public CompatZoomImageView zoomImageView;

    /**
     * Set once by the constructor and returned by getViewType.
     */
    public final int viewType;

    public final Fragment getFragment() {
        return fragment;
    }

    public final KSAPassThroughEventView getPassThroughView() {
        return passThroughView;
    }

    public final View getOverlayView() {
        return overlayView;
    }

    public final CompatImageView getCoverImageView() {
        return coverImageView;
    }

    public final TextView getCurrentTimeView() {
        return currentTimeView;
    }

    public final SeekBar getSeekBar() {
        return seekBar;
    }

    public final View getControlsView() {
        return controlsView;
    }

    @Override
    public void onDestroy() {
        // If the proxy handles destroy, the image view is not recycled here.
        if (PatchProxy.applyVoid(null, this, AbsPreviewItemViewBinder.class, "2")) {
            return;
        }
        // recycle() releases the image memory the view holds. The null check skips pages whose
        // subclass never set an image view.
        SubsamplingScaleImageView subsamplingScaleImageView = this.imageView;
        if (subsamplingScaleImageView != null) {
            subsamplingScaleImageView.recycle();
        }
    }

    /**
     * The side containers have both getters and setters. bottomView has only a getter in this
     * class, so being public it has to be assigned directly.
     */
    public ViewGroup leftContainer;
    public ViewGroup rightContainer;
    public View bottomView;

    public final ViewGroup getLeftContainer() {
        return this.leftContainer;
    }

    public final ViewGroup getRightContainer() {
        return this.rightContainer;
    }

    public final KsAlbumVideoPlayerView getVideoView() {
        return this.videoView;
    }

    public final View getBottomView() {
        return this.bottomView;
    }

    public final SubsamplingScaleImageView getImageView() {
        return this.imageView;
    }

    public final TextView getTotalTimeView() {
        return this.totalTimeView;
    }

    public final CompatZoomImageView getZoomImageView() {
        return this.zoomImageView;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setCurrentTimeView(TextView textView) {
        this.currentTimeView = textView;
    }

    public final void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public final void setLeftContainer(ViewGroup viewGroup) {
        this.leftContainer = viewGroup;
    }

    public final void setRightContainer(ViewGroup viewGroup) {
        this.rightContainer = viewGroup;
    }

    public final void setVideoView(KsAlbumVideoPlayerView ksAlbumVideoPlayerView) {
        this.videoView = ksAlbumVideoPlayerView;
    }

    public final void setImageView(SubsamplingScaleImageView subsamplingScaleImageView) {
        this.imageView = subsamplingScaleImageView;
    }

    public final void setTotalTimeView(TextView textView) {
        this.totalTimeView = textView;
    }

    public final void setZoomImageView(CompatZoomImageView compatZoomImageView) {
        this.zoomImageView = compatZoomImageView;
    }

    public AbsPreviewItemViewBinder(Fragment fragment, int type) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
        this.viewType = type;
    }

    @Override
    public boolean bindViewModel(ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsPreviewItemViewBinder.class, "3");
        // The proxy result is used when it is anything other than the PatchProxyResult.class
        // sentinel; otherwise the interface default decides.
        return applyOneRefs != PatchProxyResult.class ? (Boolean) applyOneRefs : IPreviewViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsPreviewItemViewBinder.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Unlike the fragment-level binder, which hands the holder to the interface default, this
        // class keeps the holder in a field. A later bind replaces the earlier one.
        this.viewHolder = viewHolder;
    }

    public final void setPassThroughView(KSAPassThroughEventView kSAPassThroughEventView) {
        this.passThroughView = kSAPassThroughEventView;
    }

    public final void setOverlayView(View view) {
        this.overlayView = view;
    }

    public final void setCoverImageView(CompatImageView compatImageView) {
        this.coverImageView = compatImageView;
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void bindData(ItemAdapter<T, VH> adapter, int position, List<? extends Object> payloads, ViewModel viewModel) {
        // The four-argument proxy is tried only when isSupport is true for this class.
        if (PatchProxy.isSupport(AbsPreviewItemViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, viewModel, this, AbsPreviewItemViewBinder.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The adapter and payloads are checked above. position and viewModel go on unchanged.
        IPreviewViewBinder.DefaultImpls.bindData(this, adapter, position, payloads, viewModel);
    }
}
