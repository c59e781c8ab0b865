/*
 * Compares the photo's user id with the comment author's id on each bind to show or hide the tag.
 */
package commentpresenter;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

/** The "author" tag beside the name of a comment written by the photo's author. */
public class CommentAuthorPresenter extends PresenterV2 {
    public View tagView;

    @Override
    protected void doBindView(View rootView) {
        tagView = rootView.findViewById(R.id.comment_author_tag);
    }

    @Override
    protected void onBind() {
        QComment comment = inject(QComment.class);
        QPhoto photo = inject(QPhoto.class);
        String authorId = photo == null ? null : photo.getUserId();
        // With no injected photo, no author id, or no comment user, the tag stays hidden; matching
        // ids such as "7" and "7" show it.
        boolean byAuthor = authorId != null && comment.getUser() != null && authorId.equals(comment.getUser().getId());
        tagView.setVisibility(byAuthor ? View.VISIBLE : View.GONE);
    }
}
