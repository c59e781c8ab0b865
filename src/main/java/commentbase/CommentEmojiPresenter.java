/*
 * Binds a comment's emotion picture into its row: the view is found once, the comment is injected,
 * and each bind picks hidden or visible from the picture's URL before loading it.
 */
package commentbase;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.image.KwaiImageView;

/** Shows the emotion picture a comment carries; the view stays hidden for text-only comments. */
public class CommentEmojiPresenter extends PresenterV2 {
    public KwaiImageView emotionView;
    public QComment comment;

    @Override
    protected void doBindView(View rootView) {
        emotionView = rootView.findViewById(R.id.comment_emotion);
    }

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        // Null and empty URLs both count as no picture; returning early skips setImageURI, so a
        // reused row keeps its old image but stays hidden.
        if (comment.mEmotionUrl == null || comment.mEmotionUrl.isEmpty()) {
            emotionView.setVisibility(View.GONE);
            return;
        }
        emotionView.setVisibility(View.VISIBLE);
        emotionView.setImageURI(comment.mEmotionUrl);
    }
}
