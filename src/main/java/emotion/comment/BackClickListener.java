/*
 * Click listener that finishes the activity hosting the given EmotionDetailFragment.
 */
package emotion.comment;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.emotion.detail.EmotionDetailFragment;

public final class BackClickListener implements View.OnClickListener {
    public final EmotionDetailFragment presenter;

    @Override
    public final void onClick(View view) {
        PresenterV2 presenter = this.presenter;
        // When PatchProxy.applyVoid returns true the finish is skipped, and a fragment that has no
        // activity is left alone.
        if (!PatchProxy.applyVoid(null, presenter, EmotionDetailFragment.class, "11")
                && presenter.getActivity() != null) {
            presenter.getActivity().finish();
        }
    }

    public BackClickListener(EmotionDetailFragment emotionDetailFragment) {
        this.presenter = emotionDetailFragment;
    }
}
