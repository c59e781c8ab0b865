package sceneapi;

/**
 * The biz visibility a scene last dispatched to its items.
 */
public interface SceneState {

    boolean isEnabled(int bizIndex);
}
