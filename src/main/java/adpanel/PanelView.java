package adpanel;

/** The view of an ad panel. */
public class PanelView {
}
