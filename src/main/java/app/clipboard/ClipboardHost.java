package app.clipboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwai.framework.activitycontext.ActivityContext;

import java.io.File;

import app.bridge4.ActivityHost;
import app.deeplink.UriIntentFactory;
import app.share5.ShareSdkLogger;
import service.ServiceLocator;
import sharedialog.DialogInfo;

/**
 * The app's side of the clipboard token manager: the token tasks run over the current page, and a
 * resolved share opens its content through the app's link router. The app has no template dialogs
 * and hands no text or album decoder of its own.
 */
public class ClipboardHost implements ActivityHost {
    @Override
    public Activity getActivity() {
        return ActivityContext.getInstance().getCurrentActivity();
    }

    @Override
    public void notifyStatus(int stage, int status, String error) {
        ShareSdkLogger.logInfo("token task " + stage + ": " + status + " " + error);
    }

    @Override
    public void onError(@NonNull String message) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isSupported(@NonNull String stage) {
        return true;
    }

    @Override
    public boolean isAllowed(String action, String fid) {
        return false;
    }

    @Override
    public boolean handleRequest(int error, String eventData, DialogInfo info) {
        Activity activity = getActivity();
        if (activity == null || info == null || TextUtils.isEmpty(info.mKwaiUrl)) {
            return false;
        }
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(activity, Uri.parse(info.mKwaiUrl));
        if (intent == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    @Override
    public boolean checkAccess(int level, String action) {
        return true;
    }

    @Override
    public String resolvePath(File accountDir) {
        return null;
    }

    @Override
    public String fetchValue(int stage, String data) {
        return null;
    }
}
