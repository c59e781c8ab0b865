package commentpresenter;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The comment's text: collapsed to {@link #maxLines} lines; a tap on the text opens it in full
 * and the opened state stays with the row until it shows another comment.
 */
public class CommentTextPresenter extends PresenterV2 {
    public TextView textView;
    public QComment comment;
    public int maxLines = 6;
    public boolean expanded;

    @Override
    protected void doBindView(View rootView) {
        textView = rootView.findViewById(R.id.comment_content);
        textView.setOnClickListener(v -> {
            if (!expanded) {
                expanded = true;
                textView.setMaxLines(Integer.MAX_VALUE);
            }
        });
    }

    @Override
    protected void onInject() {
        QComment bound = inject(QComment.class);
        if (bound != comment) {
            expanded = false;
        }
        comment = bound;
    }

    @Override
    protected void onBind() {
        textView.setText(comment.mComment);
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
    }
}
