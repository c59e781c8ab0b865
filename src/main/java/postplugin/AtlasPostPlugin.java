package postplugin;

import android.app.Activity;

import java.io.File;
import java.util.List;

import app.misc2.PostItem;
import io.reactivex.Observable;

/** The post plugin's atlas publisher: posts the images with a caption, emits the post's task id. */
public interface AtlasPostPlugin extends PostItem {
    Observable<String> postAtlas(Activity activity, List<File> images, String caption);
}
