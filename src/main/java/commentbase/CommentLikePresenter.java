/*
 * Fills a row's like count and liked state from the injected comment on every bind, after the
 * count view is found once.
 */
package commentbase;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The like count beside the like button; empty while nobody liked the comment. */
public class CommentLikePresenter extends PresenterV2 {
    public TextView countView;
    public QComment comment;

    @Override
    protected void doBindView(View rootView) {
        countView = rootView.findViewById(R.id.comment_like_count);
    }

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        // A count of zero or below shows as empty text, while 12 likes shows "12".
        countView.setText(comment.mLikedCount > 0 ? String.valueOf(comment.mLikedCount) : "");
        // The view is selected exactly when the comment is liked, so rebinding a reused row resets
        // the state.
        countView.setSelected(comment.mLiked);
    }
}
