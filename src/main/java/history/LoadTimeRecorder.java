/*
 * Background task that stamps the current wall-clock time in milliseconds under the bundle id in
 * that platform's load-history preferences, replacing any earlier time for the same bundle, so
 * maxTime in isReloadDue is compared on that scale.
 */
package history;

import android.content.SharedPreferences;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;

import prefs.EditorUtils;

/**
 * 后台记录载入时间
 */
final class LoadTimeRecorder implements Runnable {

    private final PlatformType platformType;

    private final String bundleId;

    public LoadTimeRecorder(PlatformType platformType, String bundleId) {
        this.platformType = platformType;
        this.bundleId = bundleId;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, LoadTimeRecorder.class, "1")) {
            return;
        }
        LoadHistory inc = LoadHistory.INSTANCE;

        SharedPreferences ed = inc.getPrefs(this.platformType);
        EditorUtils.apply(ed.edit().putLong(this.bundleId, System.currentTimeMillis()));
    }
}
