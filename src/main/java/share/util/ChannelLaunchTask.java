/*
 * Hands one share to another app through the clipboard: run checks the activity, copies the
 * message, looks up the package's launch intent, starts it and reports on the emitter. When run
 * returns normally it has called the emitter once, with onError or with onNext then onComplete.
 */
package share.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.ObservableEmitter;

import share.ShareConfiguration;

/**
 * Puts the share message on the clipboard and opens the target app's package; the emitter gets
 * the configuration on launch, or an error when the app is missing or the activity is gone.
 */
public final class ChannelLaunchTask implements Runnable {
    public final String packageName;
    public final ShareConfiguration configuration;
    public final String message;
    public final ObservableEmitter<ShareConfiguration> emitter;
    public final Activity activity;

    public ChannelLaunchTask(String packageName, ShareConfiguration configuration, String message,
            ObservableEmitter<ShareConfiguration> emitter, Activity activity) {
        this.packageName = packageName;
        this.configuration = configuration;
        this.message = message;
        this.emitter = emitter;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity cannot start the target app, so the share fails before the
        // clipboard is touched.
        if (activity.isFinishing()) {
            emitter.onError(new RuntimeException("Current activity is finishing"));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("share", message));
        }
        // An empty package name skips the lookup and fails like an app that is not installed; the
        // message is already on the clipboard by then.
        Intent intent = TextUtils.isEmpty(packageName) ? null
                : activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            emitter.onError(new ForwardNotSupportedException("app not installed: " + packageName));
            return;
        }
        // The configuration is emitted only after the target app has been started.
        activity.startActivity(intent);
        emitter.onNext(configuration);
        emitter.onComplete();
    }
}
