package postevent;

import com.velbeno.gifshow.entity.QPhoto;

/** Bus event: share the photo that the page in front shows. */
public class FeedShareEvent {
    public final QPhoto photo;

    public FeedShareEvent(QPhoto photo) {
        this.photo = photo;
    }
}
