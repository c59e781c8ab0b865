package commentbase;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.image.KwaiImageView;
import com.kwai.framework.model.user.User;

/** Shows the comment author's avatar, named after the author for accessibility. */
public class CommentAvatarPresenter extends PresenterV2 {
    public KwaiImageView avatarView;
    public QComment comment;

    @Override
    protected void doBindView(View rootView) {
        avatarView = rootView.findViewById(R.id.comment_avatar);
    }

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        User user = comment.getUser();
        // A comment without an author (or a reused row) clears the previous avatar.
        avatarView.setImageURI(user == null ? null : user.mHeadUrl);
        avatarView.setContentDescription(user == null ? null : user.getName());
    }
}
