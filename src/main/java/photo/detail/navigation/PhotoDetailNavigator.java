/*
 * Plugin contract for opening a photo's detail screen from a host activity with given parameters,
 * and for closing it.
 */
package photo.detail.navigation;

import androidx.fragment.app.FragmentActivity;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

public interface PhotoDetailNavigator extends Plugin {
    void closeDetail(FragmentActivity host);

    void openDetail(FragmentActivity host, PhotoDetailParam photoDetailParam, QPhoto qPhoto);
}
