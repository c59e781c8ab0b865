package media.render;

/**
 * Supplies the device orientation of head-tracked rendering.
 */
public interface OrientationSource {
}
