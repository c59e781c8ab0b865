package scene;

/**
 * A scene that hosts presenters.
 */
public interface SceneInterface {
}
