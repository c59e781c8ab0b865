package commentpresenter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import app.comment.ErrorConsumer;
import app.comment.LoginResultListener;
import app.comment.OwnerFilter;
import app.comment.PlayerStateConsumer;
import app.login.LoginScreenLauncher;
import com.kuaishou.android.model.mix.QComment;
import com.kwai.llmerchant.login.LLLoginActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Ties the row to the photo it comments on: enabled for rows shown under a video, whose
 * player the comment actions may pause and resume.
 */
public class CommentPlayerPresenter extends PresenterV2 {
    public QPhoto photo;
    public QComment comment;
    public boolean enabled;
    /** The row's media player, once one plays its media. */
    public final PlayerHolder playerHolder = new PlayerHolder();
    /** Player commands of the page: 1 stops the player, others start it (while enabled). */
    public final PublishSubject<Integer> playerStates = PublishSubject.create();
    /** Errors of the row's comment actions (ErrorConsumer shows them). */
    public final PublishSubject<Throwable> errors = PublishSubject.create();
    /** Asks the comment list to load again (after a login). */
    public final PublishSubject<Boolean> refreshRequests = PublishSubject.create();
    private final CompositeDisposable bindings = new CompositeDisposable();

    public static class PlayerHolder {
        public MediaPlayer player;
    }

    public void refreshComments() {
        refreshRequests.onNext(true);
    }

    /** Opens the login screen; the list reloads when the user comes back logged in. */
    public void login() {
        Activity activity = getActivity();
        new LoginScreenLauncher(activity, new Intent(activity, LLLoginActivity.class))
                .setResultListener(new LoginResultListener(this)).launch();
    }

    @Override
    protected void onInject() {
        photo = inject(QPhoto.class);
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        enabled = photo != null && photo.isVideoType();
        bindings.add(playerStates.filter(new OwnerFilter(this)).subscribe(new PlayerStateConsumer(this)));
        bindings.add(errors.subscribe(new ErrorConsumer(this)));
    }

    @Override
    protected void onUnbind() {
        bindings.clear();
        enabled = false;
    }
}
