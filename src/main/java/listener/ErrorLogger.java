package listener;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentEmptyTipsPresenter;

/** Retry of the comment footer's network error: hides the error and loads the first page again. */
public class ErrorLogger implements View.OnClickListener {
    public final CommentEmptyTipsPresenter owner;

    public ErrorLogger(CommentEmptyTipsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.netErrorView.setVisibility(View.GONE);
        owner.fragment.refresh();
    }
}
