package camerapage;

/**
 * Describes the page that opens the camera.
 */
public class PageInfo {
}
