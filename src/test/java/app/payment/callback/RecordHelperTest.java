package app.payment.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void withoutARecorderTheCallerGetsTheDefaultError() {
        RecordTask task = new RecordTask();
        task.mTaskId = "t1";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecordHelperActivity.start(host, task, callback);
        Intent started = shadowOf(host).getNextStartedActivity();
        RecordHelperActivity activity = Robolectric.buildActivity(RecordHelperActivity.class, started).setup().get();
        assertEquals(1, answers.size());
        assertEquals("error:412", answers.get(0));
        assertNull(RecordHelperActivity.sCallback);
        assertTrue(activity.isFinishing());
    }
}
