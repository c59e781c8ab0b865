package previewevent;

/**
 * An event of the album's preview page handed to its view binders (for example a page change or a
 * select click), with the position it concerns.
 */
public class PreviewEvent {
    public final int type;
    public final int position;

    public PreviewEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
