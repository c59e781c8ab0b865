/*
 * Builds the page's list of mock feed photos, each a map of photo id and post status name, from
 * the photo post presenter of the mock feed plugin.
 */
package app.post.bridge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.bridge3.BridgeCallback;
import app.photo.post.PhotoPostPresenter;
import com.velbeno.gifshow.entity.QPhoto;
import mockfeed.MockFeedPlugin;
import plugin.PluginManager;

/** Answers the photos of the mock feed (id and post status); none when no mock feed is shown. */
class FeedPhotosTask extends PostQueryTask<Serializable> {
    FeedPhotosTask(BridgeCallback<Serializable> callback) {
        super(callback);
    }

    @Override
    Serializable query() {
        ArrayList<HashMap<String, Object>> photos = new ArrayList<>();
        // A null plugin or presenter, or a presenter with no photo list, gives an empty list
        // rather than an error.
        MockFeedPlugin plugin = PluginManager.getPlugin(-447917650);
        PhotoPostPresenter presenter = plugin == null ? null : plugin.getPhotoPostPresenter();
        if (presenter != null && presenter.getPhotos() != null) {
            for (QPhoto photo : presenter.getPhotos()) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("photoId", photo.getPhotoId());
                // A photo without a post status is reported with a null status instead of being
                // skipped.
                item.put("status", photo.getFeedStatus() == null ? null : photo.getFeedStatus().name());
                photos.add(item);
            }
        }
        return Results.of("photos", photos);
    }
}
