package coverview;

/**
 * A pending resize of a cover: the cover layout that the new layout params go to.
 */
public class MapMarker$Resizer$Task {
    public final CoverLayout val$a;

    public MapMarker$Resizer$Task(CoverLayout layout) {
        this.val$a = layout;
    }
}
