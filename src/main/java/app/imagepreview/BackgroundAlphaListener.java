package app.imagepreview;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * Fades the preview background with an enter (to opaque) or exit (to clear) animation, from the
 * background's alpha (0 to 255) when the animation was built.
 */
public final class BackgroundAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImagePreviewPresenter presenter;
    public final boolean enter;
    public final float startAlpha;

    public BackgroundAlphaListener(ImagePreviewPresenter presenter, boolean enter, float startAlpha) {
        this.presenter = presenter;
        this.enter = enter;
        this.startAlpha = startAlpha;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        float alpha = enter ? startAlpha + (255.0f - startAlpha) * fraction : startAlpha * (1.0f - fraction);
        Drawable background = presenter.previewRoot.getBackground();
        if (background != null) {
            background.setAlpha((int) alpha);
        }
        presenter.setBackgroundAlpha(alpha / 255.0f);
    }
}
