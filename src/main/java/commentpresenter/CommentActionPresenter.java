package commentpresenter;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.comment.AnimationStartRunnable;
import app.comment.LikeStateConsumer;
import app.comment.LikedStateConsumer;
import com.airbnb.lottie.LottieAnimationView;
import io.reactivex.disposables.CompositeDisposable;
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
    /** The like flow's updates of the bound comment (LikeStateConsumer applies them). */
    public final PublishSubject<QComment> likeChanges = PublishSubject.create();
    /** Asks to play the like animation (LikedStateConsumer plays it while the comment is liked). */
    public final PublishSubject<Boolean> likeAnimations = PublishSubject.create();
    /** The static like icon and the animation shown in its place while a like plays. */
    public View iconView;
    public LottieAnimationView animationView;
    /** Plays the like animation fast. */
    public boolean likeAnimation;
    private final CompositeDisposable bindings = new CompositeDisposable();

    @Override
    protected void doBindView(View rootView) {
        likeButton = rootView.findViewById(R.id.comment_like_button);
        dislikeButton = rootView.findViewById(R.id.comment_dislike_button);
        iconView = likeButton;
        animationView = rootView.findViewById(R.id.comment_like_animation);
    }

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        refreshState();
        bindings.add(likeChanges.subscribe(new LikeStateConsumer(this)));
        bindings.add(likeAnimations.subscribe(new LikedStateConsumer(this)));
    }

    @Override
    protected void onUnbind() {
        bindings.clear();
    }

    /** Plays the like animation over the icon, if the row has one. */
    public void playLikeAnimation(boolean fast) {
        if (animationView != null) {
            animationView.post(new AnimationStartRunnable(this, fast));
        }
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
