package listener;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentEmptyTipsPresenter;

/** The empty guide's "comment now" button: opens the panel's comment editor. */
public class TitleViewInflater implements View.OnClickListener {
    public final CommentEmptyTipsPresenter owner;

    public TitleViewInflater(CommentEmptyTipsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.openCommentEditor();
    }
}
