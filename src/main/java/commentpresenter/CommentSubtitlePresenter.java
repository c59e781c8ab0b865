/*
 * Writes the comment's creation time into the subtitle view as a date, or as date and time when
 * built with withTime, formatting it again on each bind.
 */
package commentpresenter;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The comment's date beside the footer, with the time of day when asked for; empty while unknown. */
public class CommentSubtitlePresenter extends PresenterV2 {
    public final boolean withTime;
    public TextView subtitleView;

    public CommentSubtitlePresenter(boolean withTime) {
        this.withTime = withTime;
    }

    @Override
    protected void doBindView(View rootView) {
        subtitleView = rootView.findViewById(R.id.comment_subtitle);
    }

    @Override
    protected void onBind() {
        long created = inject(QComment.class).mCreated;
        // A creation time of zero or less counts as unknown and clears the text; otherwise
        // DateFormat.format reads it as epoch milliseconds in the device's default time zone.
        subtitleView.setText(created <= 0 ? "" : DateFormat.format(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", created));
    }
}
