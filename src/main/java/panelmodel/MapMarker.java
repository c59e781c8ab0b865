package panelmodel;

/** One danmaku tag item of the panel. */
public interface MapMarker {
}
