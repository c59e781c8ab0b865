/*
 * Plugin that receives photo lists to replace or append, a refresh request, and a Multimap that
 * allows several photos per string key.
 */
package ad.commercial.ui;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Multimap;
import plugin.Plugin;

public interface FeedListCallback extends Plugin {
    void updatePhotos(List<? extends QPhoto> photos);

    void appendPhotos(ArrayList<QPhoto> photos, boolean isRefresh);

    void refresh();

    void setPhotoMap(Multimap<String, QPhoto> photoMap);
}
