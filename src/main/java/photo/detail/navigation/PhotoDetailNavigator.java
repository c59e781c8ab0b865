package photo.detail.navigation;

import androidx.fragment.app.c_2;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin2;

/**
 * Plugin entry point for opening and closing a photo detail page within a host.
 */
public interface PhotoDetailNavigator extends Plugin2 {
    void closeDetail(c_2 host);

    void openDetail(c_2 host, PhotoDetailParam photoDetailParam, QPhoto qPhoto);
}
