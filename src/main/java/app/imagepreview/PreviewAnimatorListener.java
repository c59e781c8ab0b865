/*
 * Listens to the long-image enter zoom. At the start it makes the preview root visible and emits
 * true on animStateSubject. At the end it restores full root and bar opacity, schedules the action
 * bar to show, and emits false.
 */
package app.imagepreview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;

public class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final ImagePreviewPresenter presenter;

    public PreviewAnimatorListener(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, PreviewAnimatorListener.class, "1")) {
            return;
        }
        super.onAnimationEnd(animator);
        // Both opacities are forced to 1, so the screen settles fully opaque whatever value the
        // last animation frame left.
        this.presenter.previewRoot.setAlpha(1.0f);
        this.presenter.setBackgroundAlpha(1.0f);
        // Posting with zero delay defers the action-bar emission to a later pass of the main loop,
        // after this end callback returns.
        this.presenter.previewRoot.postDelayed(new ShowActionBarRunnable(this), 0L);
        this.presenter.animStateSubject.onNext(Boolean.FALSE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, PreviewAnimatorListener.class, "2")) {
            return;
        }
        super.onAnimationStart(animator);
        this.presenter.previewRoot.setVisibility(0);
        this.presenter.animStateSubject.onNext(Boolean.TRUE);
    }
}
