package commentpresenter;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.subjects.PublishSubject;

/**
 * The like and dislike buttons of a row. Their selected states follow the comment; a logged-in
 * user's tap on another user's comment toggles the state (like and dislike exclude each other), a
 * logged-out tap asks for login through {@link #loginSubject}.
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
        likeButton.setOnClickListener(v -> onActionClick(true));
        dislikeButton.setOnClickListener(v -> onActionClick(false));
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

    void onActionClick(boolean like) {
        if (comment == null || loading || isSelfComment(comment.mId)) {
            return;
        }
        if (!isLoggedIn()) {
            loginSubject.onNext(true);
            return;
        }
        if (like) {
            comment.mLiked = !comment.mLiked;
            comment.mLikedCount += comment.mLiked ? 1 : -1;
            if (comment.mLiked) {
                comment.mDisliked = false;
            }
        } else {
            comment.mDisliked = !comment.mDisliked;
            if (comment.mDisliked && comment.mLiked) {
                comment.mLiked = false;
                comment.mLikedCount--;
            }
        }
        refreshState();
    }
}
