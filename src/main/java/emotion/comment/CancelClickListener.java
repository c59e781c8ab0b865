package emotion.comment;

import android.content.DialogInterface;

import com.velbeno.gifshow.comment.emotion.detail.EmotionDetailFragment;

/**
 * Dispatches dialog selections by item id; other ids do nothing.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final EmotionDetailFragment presenter;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which carries the id of the selected dialog item
        if (which == 2131757363) {
            presenter.addEmotion();
        } else if (which == 2131771674) {
            presenter.reportEmotion();
        }
    }

    public CancelClickListener(EmotionDetailFragment emotionDetailFragment) {
        this.presenter = emotionDetailFragment;
    }
}
