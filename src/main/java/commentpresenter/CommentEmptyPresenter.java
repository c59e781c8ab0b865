/*
 * Shows or hides the row's text view on each bind, depending on whether the injected comment has
 * any text.
 */
package commentpresenter;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Hides the text line of a comment without text (an emotion-only comment). */
public class CommentEmptyPresenter extends PresenterV2 {
    public View contentView;

    @Override
    protected void doBindView(View rootView) {
        contentView = rootView.findViewById(R.id.comment_content);
    }

    @Override
    protected void onBind() {
        String text = inject(QComment.class).mComment;
        // Null and empty text both hide the view; any other text, even a single space, shows it.
        contentView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
