/*
 * Routes an activity result to a LoadCallback. On -1, a logged-in current user gets onLoaded(null)
 * and a logged-out one gets onLog with the map's userId. Any other code gets onStatus with that
 * userId.
 */
package app.login.thirdparty;

import activityresult.ActivityResultListener;
import android.content.Intent;
import callback.LoadCallback;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.Map;

public final class LogoutCallbackListener implements ActivityResultListener {
    public final LoadCallback listener;
    public final Map params;

    public LogoutCallbackListener(LoadCallback loadCallback, Map map) {
        this.listener = loadCallback;
        this.params = map;
    }

    @Override
    public final void onActivityResult(int resultCode, int i, Intent intent) {
        if (i == -1) {
            if (QCurrentUser.me().isLogined()) {
                LoadCallback loadCallback = this.listener;
                if (loadCallback != null) {
                    loadCallback.onLoaded(null);
                    return;
                }
                return;
            }
            // userId is read from the caller's map at result time, so changes made to that map
            // after construction are seen here.
            this.listener.onLog((String) this.params.get("userId"));
            return;
        }
        this.listener.onStatus((String) this.params.get("userId"));
    }
}
