package photodetail;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Stand-in for the photo detail plugin (the detail/slide-play pages, not in the tree) behind
 * PhotoDetailHelper (plugin id -2112484039): there is no detail page to open, so nothing opens.
 */
public class PhotoDetailStandIn implements PhotoDetailHelper {
    @Override
    public void openPhotoDetail(GifshowActivity activity, QPhoto photo, View source, View anchor, Callback callback) {
    }
}
