package adpanel;

/** Parameters of an ad panel. */
public class PanelParams {
}
