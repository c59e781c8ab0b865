package app.album;

/** Constants of the album picker. */
public final class AlbumConstants {

    /** The album tabs shown when a caller chooses none. */
    public static final int[] DEFAULT_ALBUM_TABS = new int[0];

    private AlbumConstants() {
    }
}
