package media;

/**
 * One item of the album preview: the media and its position in the previewed list.
 */
public class MediaPreviewItem {
    public final Media media;
    public final int position;

    public MediaPreviewItem(Media media, int position) {
        this.media = media;
        this.position = position;
    }
}
