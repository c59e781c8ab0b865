package listener;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** The empty guide's "comment now" button: opens the panel's comment editor. */
public class HostFragmentProvider implements View.OnClickListener {
    public final CommentTipsManager owner;

    public HostFragmentProvider(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.openCommentEditor();
    }
}
