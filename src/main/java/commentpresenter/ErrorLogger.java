package commentpresenter;

import android.util.Log;

import com.kuaishou.android.model.mix.QComment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Logs a row bound without a comment, which leaves the row's other presenters nothing to show. */
public class ErrorLogger extends PresenterV2 {
    static final String TAG = "CommentRow";

    @Override
    protected void onBind() {
        if (inject(QComment.class) == null) {
            Log.e(TAG, "comment row bound without a comment");
        }
    }
}
