/*
 * Host of the album's tab pages: it reports whether it is attached and which tab is current, takes
 * scroll progress and tab selection, holds an AlbumPageCallback, and builds a Fragment from a map.
 */
package app.album.config;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public interface AlbumContainer {
    boolean isAttached();

    void setCallback(AlbumPageCallback albumPageCallback);

    int getCurrentTab();

    void updatePosition(float positionOffset, int position, int offsetPixels, float progress);

    void selectTab(int index);

    AlbumPageCallback getCallback();

    Fragment createFragment(HashMap<String, ? extends Object> hashMap);
}
