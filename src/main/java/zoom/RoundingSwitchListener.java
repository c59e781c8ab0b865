/*
 * Swaps the zoom image view's corner rounding as an animation crosses the 0.5 mark. Values below
 * 0.5 set lowValueParams, and values at or above 0.5 set highValueParams. The two flags ensure
 * each set is applied at most once per listener, so per-frame updates do not reset the hierarchy
 * repeatedly.
 */
package zoom;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

import com.facebook.drawee.generic.RoundingParams;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiZoomImageView;

public class RoundingSwitchListener implements AnimatorUpdateListener {
    public final ImageZoomAnimator zoomAnimator;
    public final KwaiZoomImageView imageView;
    public final RoundingParams lowValueParams;
    public final RoundingParams highValueParams;
    public boolean lowValueApplied;
    public boolean highValueApplied;

    public RoundingSwitchListener(ImageZoomAnimator zoomAnimator, KwaiZoomImageView imageView,
                                  RoundingParams lowValueParams, RoundingParams highValueParams) {
        this.zoomAnimator = zoomAnimator;
        this.imageView = imageView;
        this.lowValueParams = lowValueParams;
        this.highValueParams = highValueParams;
        this.lowValueApplied = false;
        this.highValueApplied = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (PatchProxy.applyVoidOneRefs(valueAnimator, this, RoundingSwitchListener.class, "1")) {
            return;
        }
        // On a 1-to-0 animation, the high params are applied on the first frame and the low params
        // once the value passes below 0.5. Crossing back later does not reapply either set.
        if ((Float) valueAnimator.getAnimatedValue() < 0.5f) {
            if (!this.lowValueApplied) {
                this.lowValueApplied = true;
                this.imageView.getHierarchy().setRoundingParams(this.lowValueParams);
            }
        } else if (!this.highValueApplied) {
            this.highValueApplied = true;
            this.imageView.getHierarchy().setRoundingParams(this.highValueParams);
        }
    }
}
