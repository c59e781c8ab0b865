package commentbase;

import com.kuaishou.android.model.mix.QComment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Builds the log parameters of the bound comment (its id and root id), read by the row's click logs. */
public class MetricsBuilder extends PresenterV2 {
    public String params;

    @Override
    protected void onBind() {
        QComment comment = inject(QComment.class);
        params = app.misc2.MetricsBuilder.create()
                .putString("comment_id", comment.mId)
                .putString("root_comment_id", comment.mRootCommentId)
                .toJsonString();
    }

    @Override
    protected void onUnbind() {
        params = null;
    }
}
