/*
 * Runs when an animation ends and does one of two things to the asset fragment's timeline slider:
 * it resizes the slider or it runs a slider initialisation that was put off earlier. The resize
 * path needs three things: the slider is attached, a height adjustment is pending and the slider
 * model is ready. It clears the pending flag and copies the recycler view's height onto the
 * slider. Otherwise, when the slider can be initialised and an init is pending, it records the
 * request and waits while a load subscription is still live. It then builds the slider from the
 * current scroll position and the fragment's stored times.
 */
package album.home.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import animation.OnEndCallback;
import app.timeline.TimelineSlider;
import io.reactivex.disposables.Disposable;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumAssetFragment;
import com.velbeno.gifshow.album.home.AlbumFragment;
import com.velbeno.utility.Log;

import java.util.List;

public final class AlbumAssetSliderListener implements OnEndCallback {
    public final AlbumAssetFragment fragment;

    public AlbumAssetSliderListener(AlbumAssetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinished() {
        // When PatchProxy takes the call it returns true and none of the slider logic runs.
        if (PatchProxy.applyVoid(null, this, AlbumAssetSliderListener.class, "1")) {
            return;
        }
        // All three conditions must hold before a resize happens. If any one fails, control falls
        // to the deferred-init check, so a height adjustment is not applied before the slider
        // model reports ready.
        if (fragment.sliderAttached && fragment.pendingSliderHeightAdjust && fragment.getViewModel().getSliderModel().isSliderReady()) {
            // The flag is cleared before the resize, so a later animation end does not repeat the
            // adjustment even if no resize takes place below.
            fragment.pendingSliderHeightAdjust = false;
            if (!PatchProxy.applyVoid(null, fragment, AlbumAssetFragment.class, "61")) {
                // The slider height follows the asset list once the enclosing album fragment shows it
                Fragment parentFragment = fragment.getParentFragment();
                // This walks two levels up the fragment tree. A null parent at either level leaves
                // albumFragment null, which skips the resize.
                Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
                AlbumFragment albumFragment = grandParentFragment instanceof AlbumFragment ? (AlbumFragment) grandParentFragment : null;
                if (albumFragment != null && albumFragment.sliderShown) {
                    ViewGroup group = fragment.getViewBinder().getRecyclerView();
                    if (group != null) {
                        int height = group.getHeight();
                        Log.info("AlbumAssetFragment", "slider ready, adjust height....rvH=" + height);
                        TimelineSlider slider = fragment.slider;
                        if (slider != null) {
                            slider.setHeight(height);
                        }
                    }
                }
            }
        } else if (!fragment.canInitSlider() || !fragment.pendingSliderInit) {
        } else {
            // The request is recorded before the live-load check, so it stays set even when the
            // method returns early below.
            fragment.sliderInitRequested = true;
            if (fragment.sliderLoadDisposable != null) {
                Disposable disposable = fragment.sliderLoadDisposable;
                // While a load subscription is still active the method returns without
                // initialising. A null or disposed subscription does not block initialisation.
                if (disposable != null && !disposable.isDisposed()) {
                    return;
                }
            }
            // With no scroll position yet, both pending flags stay set, so a later animation end
            // tries again.
            Number num = fragment.getViewModel().getSliderModel().getScrollPosition().getValue();
            if (num != null) {
                int intValue = num.intValue();
                Log.info("AlbumAssetFragment", "init slider after animation end");
                AlbumAssetFragment albumAssetFragment = fragment;
                List<Long> list = albumAssetFragment.sliderTimes;
                if (list != null) {
                    albumAssetFragment.initSlider(intValue, list);
                    if (fragment.slider != null) {
                        TimelineSlider slider = fragment.slider;
                        slider.refresh();
                    }
                }
                // Both flags are cleared even when sliderTimes is null and no slider was built.
                fragment.pendingSliderInit = false;
                fragment.sliderInitRequested = false;
            }
        }
    }
}
