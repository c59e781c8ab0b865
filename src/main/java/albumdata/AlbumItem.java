package albumdata;

/**
 * One item of the album's lists (a photo or a video) as the lists and view models see it.
 */
public interface AlbumItem {
    String getPath();
}
