package app.post.bridge;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;

import java.util.Comparator;

/**
 * Orders mock feed photos for a share: photos whose upload is complete come before those with no
 * post status; the order within each group is kept.
 */
class DialogCallback<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Integer.compare(rank((QPhoto) a), rank((QPhoto) b));
    }

    private static int rank(QPhoto photo) {
        return photo.getFeedStatus() == PostStatus.UPLOAD_COMPLETE ? 0 : 1;
    }
}
