package scene;

/**
 * Something bound to the scene it lives in.
 */
public interface SceneBinder {
}
