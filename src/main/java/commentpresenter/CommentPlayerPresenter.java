package commentpresenter;

import com.kuaishou.android.model.mix.QComment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Ties the row to the photo it comments on: enabled for rows shown under a video, whose
 * player the comment actions may pause and resume.
 */
public class CommentPlayerPresenter extends PresenterV2 {
    public QPhoto photo;
    public QComment comment;
    public boolean enabled;

    @Override
    protected void onInject() {
        photo = inject(QPhoto.class);
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        enabled = photo != null && photo.isVideoType();
    }

    @Override
    protected void onUnbind() {
        enabled = false;
    }
}
