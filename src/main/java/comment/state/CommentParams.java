package comment.state;

import com.velbeno.gifshow.entity.QPreInfo;

/** How a photo's comment panel was opened: the pre-info of the page before and the photo's index in its feed. */
public class CommentParams {
    public QPreInfo mPreInfo;
    public int mPhotoIndex;
}
