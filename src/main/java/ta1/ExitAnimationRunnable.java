/*
 * Builds and starts the exit animation of a KRN dialog. Content and background fade to zero alpha
 * together, and the content also translates toward the toSide edge when the config names one. The
 * fragment is dismissed immediately only from the set's end callback, so closing depends on the
 * set reaching its end.
 */
package ta1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.kwai.kds.krn.api.page.KwaiKrnDialogFragmentV2;

import floating.KrnFloatingConfig;

/**
 * Takes a KRN dialog out: the background fades out and the content slides out past the config's
 * toSide (or fades out without one); the dialog is closed when the animation ends.
 */
public class ExitAnimationRunnable implements Runnable {
    private final KwaiKrnDialogFragmentV2 fragment;
    private final KrnFloatingConfig config;
    private final View content;
    private final View background;

    public ExitAnimationRunnable(KwaiKrnDialogFragmentV2 fragment, KrnFloatingConfig config, View content, View background) {
        this.fragment = fragment;
        this.config = config;
        this.content = content;
        this.background = background;
    }

    @Override
    public void run() {
        String edge = config != null ? config.getToSide() : null;
        AnimatorSet set = new AnimatorSet();
        // Fading from the current alpha rather than from 1 lets an exit that begins during the
        // enter fade continue from where it is, without a jump.
        AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(content, "alpha", content.getAlpha(), 0f));
        if (background != null) {
            builder.with(ObjectAnimator.ofFloat(background, "alpha", background.getAlpha(), 0f));
        }
        if (edge != null) {
            builder.with(ObjectAnimator.ofFloat(content, fragment.getTranslationProperty(edge),
                    0f, fragment.getEdgeDistance(content, edge)));
        }
        // With the config's animation turned off, the duration is 0. The set then ends at once and
        // onAnimationEnd still runs, so the dialog is closed either way.
        set.setDuration(config == null || config.animationEnabled ? EnterAnimationRunnable.DURATION_MS : 0);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fragment.dismissImmediately();
            }
        });
        set.start();
    }
}
