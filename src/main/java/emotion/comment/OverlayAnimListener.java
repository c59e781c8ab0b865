/*
 * Dialog button listener that launches CustomizeEmotionActivity and then overrides the host
 * activity's transition animation.
 */
package emotion.comment;

import android.view.View;

import com.kwai.emotionsdk.customize.CustomizeEmotionActivity;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.emotion.detail.EmotionDetailFragment;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class OverlayAnimListener implements ButtonClickListener {
    public final EmotionDetailFragment presenter;

    @Override
    public final void onButtonClick(InputDialog inputDialog, View view) {
        PresenterV2 presenter = this.presenter;
        CustomizeEmotionActivity.launch();
        // overridePendingTransition sets the enter and exit animations of the next transition, so
        // it follows launch. A null getActivity() here throws NullPointerException.
        presenter.getActivity().overridePendingTransition(2130772092, 2130772080);
    }

    public OverlayAnimListener(EmotionDetailFragment emotionDetailFragment) {
        this.presenter = emotionDetailFragment;
    }
}
