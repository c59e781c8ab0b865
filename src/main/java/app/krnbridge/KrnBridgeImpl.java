package app.krnbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.bridge.KrnBridge;
import appenv.AppEnv;

import com.kwai.kds.krn.api.page.KwaiRnActivity;

import java.io.File;

/**
 * Opens a bundle as a KRN page (llcrm://krn?bundleId=...); the bundles live under bundleDir.
 */
public class KrnBridgeImpl implements KrnBridge {
    public final File bundleDir;

    public KrnBridgeImpl(File bundleDir) {
        this.bundleDir = bundleDir;
    }

    @Override
    public void openBundle(KrnBridgeImpl bridge, Activity activity, String bundleId, boolean newTask) {
        Context context = activity != null ? activity : AppEnv.getContext();
        if (context == null || bundleId == null) {
            return;
        }
        String url = "llcrm://krn?bundleId=" + Uri.encode(bundleId);
        Intent intent = KwaiRnActivity.createIntent(context, url);
        // Without an activity the page starts from the application context, which needs a task.
        if (newTask || activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
