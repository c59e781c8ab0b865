package app.album.config;

import java.util.List;

import media.Media;
import media.MediaFolder;
import reactive.EventStream;

/**
 * Paged media source; offset and limit select a window of items for a given media type.
 */
public interface AlbumDataSource {
    EventStream<List<Media>> loadMedia(int mediaType, int offset, int limit);

    EventStream<List<MediaFolder>> loadFolders(int mediaType);

    int getCount();

    EventStream<List<Media>> loadMediaPage(int mediaType, int limit);

    EventStream<Media> loadMediaItem(int mediaType, int index);

    /**
     * Returns plain objects, so callers must check the element types.
     */
    List<Object> filterItems(String query);
}
