package scenestate;

/**
 * Binds a live scene to the data of the room it shows.
 */
public interface SceneBinder {
}
