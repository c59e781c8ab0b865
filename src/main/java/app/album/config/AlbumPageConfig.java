/*
 * Supplies a custom Fragment, its MainFragmentCallback, a banner height and a nested-fragment flag
 * for the album page. AlbumExtraParams converts it to and from JSON.
 */
package app.album.config;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.album.IAlbumMainFragment.MainFragmentCallback;

public interface AlbumPageConfig {
    Fragment getFragment();

    MainFragmentCallback getFragmentCallback();

    float getBannerHeight();

    boolean isNestedFragment();
}
