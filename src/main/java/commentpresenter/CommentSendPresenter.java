/*
 * Shows a posted comment's send state in one text view, looked up once when views bind and
 * refreshed on every bind from the injected comment's status.
 */
package commentpresenter;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The send state of a comment the user just posted: "sending" or "failed"; nothing once sent. */
public class CommentSendPresenter extends PresenterV2 {
    public TextView stateView;

    @Override
    protected void doBindView(View rootView) {
        stateView = rootView.findViewById(R.id.comment_send_state);
    }

    @Override
    protected void onBind() {
        int status = inject(QComment.class).mStatus;
        if (status == QComment.STATUS_SENDING) {
            stateView.setText(R.string.comment_sending);
        } else if (status == QComment.STATUS_FAILED) {
            stateView.setText(R.string.comment_send_failed);
        }
        // Visibility is set on each bind, after the text, because a recycled row may last have
        // shown or hidden the view for another comment.
        stateView.setVisibility(status == QComment.STATUS_SENT ? View.GONE : View.VISIBLE);
    }
}
