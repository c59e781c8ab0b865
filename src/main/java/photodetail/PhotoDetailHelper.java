package photodetail;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

/** The plugin that opens a photo's detail page from a tapped view (IOCMapperImpl maps it to -2112484039). */
public interface PhotoDetailHelper extends Plugin {
    void openPhotoDetail(GifshowActivity activity, QPhoto photo, View source, View anchor, Callback callback);

    /** What the opener is told about the detail page it opened. */
    interface Callback {
    }
}
