/*
 * Finishes a zoom animation. For the zoom image view, if the recorded scale has reached
 * scaleThreshold, it switches the attacher to FIT_CENTER unless keepScaleType is set. It then
 * restores the view's layout size.
 */
package zoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import com.facebook.drawee.drawable.ScalingUtils;

public class ZoomEndAnimatorListener extends AnimatorListenerAdapter {
    public final ImageZoomAnimator zoomAnimator;
    public final View view;
    public final float scale;
    public final float scaleThreshold;
    public final boolean keepScaleType;

    public ZoomEndAnimatorListener(ImageZoomAnimator zoomAnimator, View view, float scale, float scaleThreshold,
                                   boolean keepScaleType) {
        this.zoomAnimator = zoomAnimator;
        this.view = view;
        this.scale = scale;
        this.scaleThreshold = scaleThreshold;
        this.keepScaleType = keepScaleType;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, ZoomEndAnimatorListener.class, "1")) {
            return;
        }
        super.onAnimationEnd(animator);
        View view = this.view;
        if (view instanceof KwaiZoomImageView) {
            KwaiZoomImageView kwaiZoomImageView = (KwaiZoomImageView) view;
            // All three conditions must hold; a missing attacher or a set keepScaleType leaves the
            // current scale type unchanged.
            if (this.scale >= this.scaleThreshold && kwaiZoomImageView.getAttacher() != null && !this.keepScaleType) {
                kwaiZoomImageView.getAttacher().setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        }
        // -1 is MATCH_PARENT for both dimensions, which undoes the sizes set frame by frame. This
        // runs for every view type.
        this.zoomAnimator.setViewSize(this.view, -1, -1);
    }
}
