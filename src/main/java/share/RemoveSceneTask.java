/*
 * An RxJava Action that ends a share session: it clears the session's current task, tells the
 * callback the session finished, and then drops its scene from the shared EnvironmentConfig scene
 * collection.
 */
package share;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RemoveSceneTask implements Action {
    public final ShareManager session;
    public final String scene;

    @Override
    public final void run() {
        // A true result means a patch handled the call, so the task is not cleared and onFinish
        // never fires.
        if (PatchProxy.applyVoid(null, this, RemoveSceneTask.class, "1")) {
            return;
        }
        this.session.state.currentTask = null;
        this.session.callback.onFinish();

        // 从配置中移除该场景
        final EnvironmentConfig config = EnvironmentConfig.INSTANCE;
        final String scene = this.scene;
        Objects.requireNonNull(config);
        Object apply = PatchProxy.applyOneRefs(scene, config, EnvironmentConfig.class, "23");
        // A patch result replaces the removal, and its Boolean is discarded.
        if (apply != PatchProxyResult.class) {
            ((Boolean) apply).booleanValue();
        } else {
            Intrinsics.checkNotNullParameter(scene, "scene");
            config.getScenes().remove(scene);
        }
    }

    public RemoveSceneTask(ShareManager session, String scene) {
        this.session = session;
        this.scene = scene;
    }
}
