package scenestate;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of one live scene, which its subclass creates for itself.
 */
public interface SceneLifecycleOwner extends LifecycleOwner {
}
