/*
 * Activity-result callback that adds the emotion after a login flow returns, if the current user
 * is now logged in. The request code, result code and intent are ignored.
 */
package emotion.comment;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.comment.emotion.detail.EmotionDetailFragment;

import activityresult.ActivityResultListener;

public final class LoginResultListenerB implements ActivityResultListener {
    public final EmotionDetailFragment presenter;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (QCurrentUser.me().isLogined()) {
            presenter.addEmotion();
        }
    }

    public LoginResultListenerB(EmotionDetailFragment emotionDetailFragment) {
        this.presenter = emotionDetailFragment;
    }
}
