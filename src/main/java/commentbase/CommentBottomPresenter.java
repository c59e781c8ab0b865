package commentbase;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The divider under a row: shown under root comments, hidden under replies, which sit under their root. */
public class CommentBottomPresenter extends PresenterV2 {
    public View divider;
    public QComment comment;

    @Override
    protected void doBindView(View rootView) {
        divider = rootView.findViewById(R.id.comment_divider);
    }

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        boolean reply = comment.mRootCommentId != null && !comment.mRootCommentId.equals(comment.mId);
        divider.setVisibility(reply ? View.GONE : View.VISIBLE);
    }
}
