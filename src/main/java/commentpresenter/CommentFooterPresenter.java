package commentpresenter;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

/** The time under the text, relative to now ("5 minutes ago"); empty while the time is unknown. */
public class CommentFooterPresenter extends PresenterV2 {
    public TextView createdView;
    public QPhoto photo;
    public QComment comment;

    @Override
    protected void doBindView(View rootView) {
        createdView = rootView.findViewById(R.id.comment_created);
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
