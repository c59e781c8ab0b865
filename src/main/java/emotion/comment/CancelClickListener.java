/*
 * Dialog click listener that routes the chosen item to the fragment. The add-emotion string id
 * calls addEmotion, the report string id calls reportEmotion, and any other value does nothing.
 */
package emotion.comment;

import android.content.DialogInterface;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.comment.emotion.detail.EmotionDetailFragment;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final EmotionDetailFragment presenter;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which carries the id of the selected dialog item
        if (which == R.string.emotion_detail_add) {
            presenter.addEmotion();
        } else if (which == R.string.emotion_detail_report) {
            presenter.reportEmotion();
        }
    }

    public CancelClickListener(EmotionDetailFragment emotionDetailFragment) {
        this.presenter = emotionDetailFragment;
    }
}
