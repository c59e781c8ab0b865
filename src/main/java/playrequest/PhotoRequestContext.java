package playrequest;

import com.velbeno.gifshow.entity.QPhoto;

/** What a photo player is built for: the photo it plays. */
public class PhotoRequestContext {
    public final QPhoto photo;

    public PhotoRequestContext(QPhoto photo) {
        this.photo = photo;
    }
}
