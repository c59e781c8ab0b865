/*
 * Supplies album media and folders as RxJava Observables, either by offset and limit, by page, or
 * as one item at an index, along with a count and a synchronous text filter over items.
 */
package app.album.config;

import java.util.List;

import media.Media;
import media.MediaFolder;
import io.reactivex.Observable;

public interface AlbumDataSource {
    Observable<List<Media>> loadMedia(int mediaType, int offset, int limit);

    Observable<List<MediaFolder>> loadFolders(int mediaType);

    int getCount();

    Observable<List<Media>> loadMediaPage(int mediaType, int limit);

    Observable<Media> loadMediaItem(int mediaType, int index);

    List<Object> filterItems(String query);
}
