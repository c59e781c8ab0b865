package mapcore;

/**
 * Options from which the map adds an overlay.
 */
public interface OverlayOptions2 {
}
