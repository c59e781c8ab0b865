/*
 * Contract for saving a photo's image asynchronously as a Deferred file, naming the save
 * directory, finding a feed's cached file and setting a photo's like state.
 */
package app.photo;

import kotlinx.coroutines.Deferred;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.File;

import photosave.SaveParam;

public interface PhotoSaver {

    File getSaveDirectory();

    Deferred<File> saveImage(@androidx.annotation.NonNull QPhoto photo, @androidx.annotation.NonNull GifshowActivity activity, @androidx.annotation.NonNull SaveParam saveActivityParam);

    File getFeedFile(BaseFeed feed);

    void setLiked(QPhoto photo, boolean isLiked);
}
