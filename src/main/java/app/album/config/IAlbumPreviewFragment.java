package app.album.config;

/**
 * The album's preview page as the album opens it.
 */
public interface IAlbumPreviewFragment {
}
