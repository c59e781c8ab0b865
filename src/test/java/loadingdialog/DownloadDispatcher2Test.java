package loadingdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.work.PluginTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import task.PluginInstallTask;

/**
 * A plugin install behind the loading dialog: a fast success closes it without showing it; a slow
 * install shows it after the delay, and a failure closes it and tells the listener once.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDispatcher2Test {

    private static DownloadDispatcher2.DownloadListener recorder(List<String> events) {
        return new DownloadDispatcher2.DownloadListener() {
            public void onSucceed() { events.add("succeed"); }
            public void onFailed(boolean errorInRemote) { events.add("failed"); }
            public void onProgress(DownloadDispatcher2.Progress progress) { }
            public void onPending() { }
            public void onCancel() { }
            public void onDownloadStart() { }
            public void onDownloadFinish() { }
            public void onError(Exception e) { }
            public void onStart() { events.add("start"); }
        };
    }

    @Test
    public void fastSuccessNeverShowsTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        PluginTask<String> task = PluginTask.newInit(null);
        DownloadDispatcher2 dispatcher = new DownloadDispatcher2.Builder(
                DownloadDispatcher2.with(activity).setListener(recorder(events)))
                .setTask(new PluginInstallTask<>(task)).build();
        dispatcher.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dispatcher.showTimer.running);

        task.onSuccess("ok");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dispatcher.isDismissed());
        assertTrue(dispatcher.succeeded);
        assertNull(dispatcher.dialog);
        assertEquals("[start, succeed]", events.toString());
    }

    @Test
    public void slowInstallShowsTheDialogAndFailureClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        PluginTask<String> task = PluginTask.newInit(null);
        DownloadDispatcher2 dispatcher = new DownloadDispatcher2.Builder(
                DownloadDispatcher2.with(activity).setListener(recorder(events)))
                .setTask(new PluginInstallTask<>(task)).build();
        dispatcher.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DownloadDispatcher2.SHOW_DELAY_MS + 100));
        assertTrue(dispatcher.showTimer.isTimeout());
        assertNotNull(dispatcher.dialog);

        task.onFailure(new IllegalStateException("no space"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dispatcher.dialog);
        dispatcher.dismiss();
        assertEquals("[start, failed]", events.toString());
    }
}
