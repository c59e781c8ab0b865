package albumsource;

import java.util.List;

import albumdata.AlbumItem;

/**
 * The media of one album tab page: loads them and tells its listeners about loads and changes.
 */
public interface TabPage {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onItemsLoaded(boolean isLoadMore, List<? extends AlbumItem> list);

        void onItemChanged(AlbumItem item);

        void onCountChanged(List<? extends AlbumItem> list);
    }
}
