package event;

import com.velbeno.gifshow.entity.QPhoto;

/** Posted on the app's bus when a photo was updated from the server. */
public class PhotoEvent {
    public final QPhoto photo;

    public PhotoEvent(QPhoto photo) {
        this.photo = photo;
    }
}
