package scene;

/**
 * Something that follows the lifecycle of its scene.
 */
public interface SceneLifecycleOwner {
}
