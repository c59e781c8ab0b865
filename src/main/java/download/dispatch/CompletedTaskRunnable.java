/*
 * Runnable posted once a downloaded file has passed verification. It hands the task's target file
 * path to the caller's listener, to the callback registered for the key, and to every result
 * callback listed for that key.
 */
package download.dispatch;

import com.velbeno.download.DownloadTask;

import java.util.List;
import java.util.Objects;

import app.callback8.Callback2;
import app.callback8.StringPairCallback;
import utils.StringUtils;

public final class CompletedTaskRunnable implements Runnable {
    public final WarmupManager dispatcher;
    public final Callback2 listener;
    public final DownloadTask task;
    public final String key;

    public CompletedTaskRunnable(WarmupManager dispatcher, Callback2 listener, DownloadTask task, String key) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.task = task;
        this.key = key;
    }

    @Override
    public final void run() {
        WarmupManager dispatcher = this.dispatcher;
        Callback2 listener = this.listener;
        DownloadTask task = this.task;
        String key = this.key;
        Objects.requireNonNull(dispatcher);
        if (listener != null) {
            listener.onCompleted(task.getTargetFilePath());
        }
        // The URL callback is taken out of urlCallbacks, so it receives the path once; the
        // keyCallbacks list is only read, not cleared.
        Callback2 registered = dispatcher.urlCallbacks.remove(key);
        if (registered != null) {
            registered.onCompleted(task.getTargetFilePath());
        }
        // An empty key skips the per-key list lookup.
        if (!StringUtils.isEmpty(key)) {
            List<StringPairCallback> list = dispatcher.keyCallbacks.get(key);
            for (int index = 0; index < list.size(); index++) {
                list.get(index).onResult(key, task.getTargetFilePath());
            }
        }
    }
}
