package app.album;

/** Constants of the album picker. */
public final class AlbumConstants {

    /** The album tabs shown when a caller chooses none. */
    public static final int[] DEFAULT_ALBUM_TABS =
            {AlbumConstants.TAB_ALL, AlbumConstants.TAB_VIDEO, AlbumConstants.TAB_PHOTO};
    /** Tab types of the album picker. */
    public static final int TAB_VIDEO = 0;
    public static final int TAB_PHOTO = 1;
    public static final int TAB_ALL = 2;
    /** Every tab, in strip order. */
    public static final int[] ALL_TABS = {TAB_ALL, TAB_VIDEO, TAB_PHOTO};
    /** The tabs kept when stored options hold no tab list: all media only. */
    public static final int[] DEFAULT_TABS = {TAB_ALL};
    /** The tabs of an image-only pick. */
    public static final int[] IMAGE_TABS = {TAB_PHOTO};
    /** The tabs of a video-only pick. */
    public static final int[] VIDEO_TABS = {TAB_VIDEO};

    private AlbumConstants() {
    }
}
