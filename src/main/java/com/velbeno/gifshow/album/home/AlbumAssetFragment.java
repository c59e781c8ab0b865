/*
 * Shows one list of album media and adds a time slider to the root view after the list's item
 * animations end. onResume hands off to sliderListener at that point. canInitSlider returns false
 * once a slider is attached, and onDestroyView resets that state so the next view starts without
 * one.
 */
package com.velbeno.gifshow.album.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velbeno.gifshow.album.viewbinder.AbsAlbumAssetFragmentViewBinder;
import com.velbeno.gifshow.album.viewbinder.DefaultAlbumAssetFragmentViewBinder;

import java.util.List;

import album.home.ui.AlbumAssetSliderListener;
import album.viewmodel.AlbumViewModelFactory;
import album.viewmodel.EventData;
import albumdata.AlbumOptionHolder;
import app.timeline.TimelineSlider;
import io.reactivex.disposables.Disposable;

/**
 * One list of album media with the time slider beside it. The slider is built or resized once
 * the list's animations have finished.
 */
public class AlbumAssetFragment extends Fragment {
    /**
     * Set by initSlider and cleared in onDestroyView; canInitSlider refuses while it is true.
     */
    public boolean sliderAttached;
    public boolean pendingSliderHeightAdjust;
    public boolean pendingSliderInit;
    public boolean sliderInitRequested;
    public TimelineSlider slider;
    public Disposable sliderLoadDisposable;
    public List<Long> sliderTimes;
    private final DefaultAlbumAssetFragmentViewBinder viewBinder = new DefaultAlbumAssetFragmentViewBinder(this);
    private final AlbumAssetSliderListener sliderListener = new AlbumAssetSliderListener(this);
    private EventData viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider keys the model to this fragment, so the model outlives view recreation; its
        // factory gets a fresh AlbumOptionHolder.
        viewModel = new ViewModelProvider(this, new AlbumViewModelFactory(new AlbumOptionHolder())).get(EventData.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = viewBinder.createView(inflater, container, savedInstanceState);
        viewBinder.bindView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. isRunning with a listener calls it at once when no animation runs,
        // and otherwise calls it when the running animations finish. With no list or no animator,
        // the listener is called directly.
        RecyclerView list = viewBinder.getRecyclerView();
        RecyclerView.ItemAnimator animator = list != null ? list.getItemAnimator() : null;
        if (animator != null) {
            animator.isRunning(sliderListener::onFinished);
        } else {
            sliderListener.onFinished();
        }
    }

    public EventData getViewModel() {
        return viewModel;
    }

    public AbsAlbumAssetFragmentViewBinder getViewBinder() {
        return viewBinder;
    }

    /** The slider can be built when its model is ready and the list's view exists. */
    public boolean canInitSlider() {
        // Returns false before the view exists or after it is destroyed, because getView is then
        // not a ViewGroup. viewModel is only set in onCreate, so this must not be called earlier.
        return !sliderAttached && getView() instanceof ViewGroup && viewModel.getSliderModel().isSliderReady();
    }

    public void initSlider(int position, List<Long> times) {
        // This casts getView, so callers need canInitSlider to be true first; the slider spans the
        // full height at the end edge.
        slider = new TimelineSlider(requireContext(), position, times);
        ((ViewGroup) getView()).addView(slider, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        sliderAttached = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes a slider load that is still running and clears the slider state, so a recreated
        // view can get a new slider.
        if (sliderLoadDisposable != null) {
            sliderLoadDisposable.dispose();
            sliderLoadDisposable = null;
        }
        slider = null;
        sliderAttached = false;
        viewBinder.onDestroy();
    }
}
