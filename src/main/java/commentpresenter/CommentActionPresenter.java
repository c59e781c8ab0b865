package commentpresenter;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.subjects.PublishSubject;

/**
 * The like and dislike buttons of a row: their selected states follow the bound comment. The like
 * flow that changes the comment (and asks for login through {@link #loginSubject}) refreshes them
 * through refreshState.
 */
public class CommentActionPresenter extends PresenterV2 {
    public View likeButton;
    public View dislikeButton;
    public QComment comment;
    /** True while a like change of this row is on its way. */
    public boolean loading;
    /** Emits when the row needs the user to log in. */
    public final PublishSubject<Boolean> loginSubject = PublishSubject.create();

    @Override
    protected void doBindView(View rootView) {
        likeButton = rootView.findViewById(R.id.comment_like_button);
        dislikeButton = rootView.findViewById(R.id.comment_dislike_button);
    }

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        refreshState();
    }

    public void refreshState() {
        likeButton.setSelected(comment.mLiked);
        dislikeButton.setSelected(comment.mDisliked);
    }

    public boolean isSelfComment(String commentId) {
        return comment != null && commentId != null && commentId.equals(comment.mId)
                && comment.getUser() != null && comment.getUser().getId() != null
                && comment.getUser().getId().equals(QCurrentUser.me().getId());
    }

    public boolean isLoggedIn() {
        return QCurrentUser.me().isLogined();
    }
}
