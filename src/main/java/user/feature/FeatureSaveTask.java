/*
 * A Runnable that, when run, tells its loader a save for the given uid has started and then, at
 * once, that it succeeded. The two callbacks come in that order, with no work between them.
 */
package user.feature;

import com.kwai.robust.PatchProxy;

public final class FeatureSaveTask implements Runnable {
    public final UserFeatureLoader loader;
    public final String uid;

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, FeatureSaveTask.class, "1")) {
            return;
        }
        this.loader.onStartSave(this.uid);
        this.loader.onSaveSuccess(this.uid);
    }

    public FeatureSaveTask(UserFeatureLoader userFeatureLoader, String str) {
        this.loader = userFeatureLoader;
        this.uid = str;
    }
}
