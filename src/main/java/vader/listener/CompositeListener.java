/*
 * Combines LiveService, SceneBinder and SceneLifecycleOwner into one type, adding no members.
 */
package vader.listener;

import app.live.service.LiveService;
import scene.SceneBinder;
import scene.SceneLifecycleOwner;

public interface CompositeListener extends LiveService, SceneBinder, SceneLifecycleOwner {
}
