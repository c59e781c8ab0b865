/*
 * Shows whom a comment answers, rebuilt on each bind from the injected comment's reply-to name and
 * a formatted string resource.
 */
package commentbase;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** "Reply to NAME" above a reply's text; hidden for comments that answer nobody. */
public class CommentReplyPresenter extends PresenterV2 {
    public TextView replyView;
    public QComment comment;

    @Override
    protected void doBindView(View rootView) {
        replyView = rootView.findViewById(R.id.comment_reply_to);
    }

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        // A null or empty name hides the view and skips setText, so a reused row's stale text may
        // remain but stays invisible.
        if (comment.mReplyToUserName == null || comment.mReplyToUserName.isEmpty()) {
            replyView.setVisibility(View.GONE);
            return;
        }
        replyView.setVisibility(View.VISIBLE);
        // The reply-to name fills the resource's format argument.
        replyView.setText(getContext().getString(R.string.comment_reply_to, comment.mReplyToUserName));
    }
}
