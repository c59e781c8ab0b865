package media.render;

/**
 * Where a panorama view looks from: the camera that device orientation steers.
 */
public class OrientationSource {
    public PanoramaCamera camera;
}
