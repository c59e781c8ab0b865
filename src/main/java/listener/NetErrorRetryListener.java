package listener;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** Retry of the comment footer's network error: hides the error and loads the first page again. */
public class NetErrorRetryListener implements View.OnClickListener {
    public final CommentTipsManager owner;

    public NetErrorRetryListener(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.hideNetError();
        owner.fragment.refresh();
    }
}
