package commentpresenter;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import app.comment.CommentUserClickListener;
import app.comment.ReplyToClickListener;

/** Taps on the avatar and on the replied-to name open those users' profiles. The time under the text, relative to now ("5 minutes ago"); empty while the time is unknown. */
public class CommentFooterPresenter extends PresenterV2 {
    public TextView createdView;
    public QPhoto photo;
    public QComment comment;

    @Override
    protected void doBindView(View rootView) {
        createdView = rootView.findViewById(R.id.comment_created);
        View avatar = rootView.findViewById(R.id.comment_avatar);
        View replyTo = rootView.findViewById(R.id.comment_reply_to);
        if (avatar != null) {
            avatar.setOnClickListener(new CommentUserClickListener(this));
        }
        if (replyTo != null) {
            replyTo.setOnClickListener(new ReplyToClickListener(this));
        }
    }

    @Override
    protected void onInject() {
        photo = inject(QPhoto.class);
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        createdView.setText(comment.mCreated <= 0 ? ""
                : DateUtils.getRelativeTimeSpanString(comment.mCreated, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
    }
}
