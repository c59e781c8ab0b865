/*
 * Activity-result callback that reloads the presenter's comments when a user is logged in.
 */
package app.comment;

import android.content.Intent;

import activityresult.ActivityResultListener;
import commentpresenter.CommentPlayerPresenter;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.Objects;

/**
 * 登录成功刷新数据
 */
public final class LoginResultListener implements ActivityResultListener {
    public final CommentPlayerPresenter owner;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommentPlayerPresenter presenter = this.owner;
        Objects.requireNonNull(presenter);
        // It checks login state rather than resultCode, so a cancelled result still triggers a
        // refresh if a user is already logged in.
        if (QCurrentUser.me().isLogined()) {
            presenter.refreshComments();
        }
    }

    public LoginResultListener(CommentPlayerPresenter owner) {
        this.owner = owner;
    }
}
