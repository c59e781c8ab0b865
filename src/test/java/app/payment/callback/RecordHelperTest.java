package app.payment.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.plugin.payment.activity.RecordHelperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import recordtask.RecordTask;
import snapshotcallback.SnapshotCallback;

/** The recording helper screen hands the recorder's snapshot, or its error, to the waiting callback once. */
@RunWith(RobolectricTestRunner.class)
public class RecordHelperTest {

    private final List<String> answers = new ArrayList<>();

    private final SnapshotCallback callback = new SnapshotCallback() {
        @Override
        public void onSuccess(String snapshot) {
            answers.add("ok:" + snapshot);
        }

        @Override
        public void onFailure(int errorCode) {
            answers.add("error:" + errorCode);
        }
    };

    @After
    public void clearCallback() {
        RecordHelperActivity.sCallback = null;
    }

    private static Intent taskIntent() {
        RecordTask task = new RecordTask();
        task.mTaskId = "t1";
        return new Intent().putExtra(RecordHelperActivity.KEY_RECORD_TASK, task);
    }

    @Test
    public void snapshotReachesTheCallbackOnce() {
        RecordHelperActivity.sCallback = callback;
        RecordHelperActivity activity = Robolectric.buildActivity(RecordHelperActivity.class, taskIntent()).get();
        RecordHelperActivityResultListener listener = new RecordHelperActivityResultListener(activity);
        listener.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("snapshot", "snap-1"));
        listener.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("snapshot", "snap-2"));
        assertEquals(1, answers.size());
        assertEquals("ok:snap-1", answers.get(0));
        assertNull(RecordHelperActivity.sCallback);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARecorderTheCallerGetsTheDefaultError() {
        RecordHelperActivity.sCallback = callback;
        RecordHelperActivity activity = Robolectric.buildActivity(RecordHelperActivity.class, taskIntent()).setup().get();
        assertEquals(1, answers.size());
        assertEquals("error:412", answers.get(0));
        assertTrue(activity.isFinishing());
    }
}
