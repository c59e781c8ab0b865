package ta1;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.kwai.kds.krn.api.page.KwaiKrnDialogFragmentV2;

import floating.KrnFloatingConfig;

/**
 * Brings a KRN dialog in once it is laid out: the background fades in and the content slides in
 * from the config's fromSide (or only fades in without one, or with animation off at once).
 */
public class EnterAnimationRunnable implements Runnable {
    static final long DURATION_MS = 250;

    private final KwaiKrnDialogFragmentV2 fragment;
    private final KrnFloatingConfig config;
    private final View content;
    private final View background;

    public EnterAnimationRunnable(KwaiKrnDialogFragmentV2 fragment, KrnFloatingConfig config, View content, View background) {
        this.fragment = fragment;
        this.config = config;
        this.content = content;
        this.background = background;
    }

    @Override
    public void run() {
        String edge = config != null ? config.getFromSide() : null;
        AnimatorSet set = new AnimatorSet();
        AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(content, "alpha", 0f, 1f));
        if (background != null) {
            builder.with(ObjectAnimator.ofFloat(background, "alpha", 0f, 1f));
        }
        if (edge != null) {
            builder.with(ObjectAnimator.ofFloat(content, fragment.getTranslationProperty(edge),
                    fragment.getEdgeDistance(content, edge), 0f));
        }
        set.setDuration(config == null || config.animationEnabled ? DURATION_MS : 0);
        set.start();
    }
}
