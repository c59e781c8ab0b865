package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureTaskWorkTest {

    static final class Work extends FutureTaskWork<String> {
        final Object outcome;

        Work(Object outcome) {
            this.outcome = outcome;
        }

        @Override
        public Object doWork(Continuation<? super String> continuation) {
            progress(50);
            if (outcome instanceof Exception) {
                FutureTaskWorkTest.<RuntimeException>sneakyThrow((Exception) outcome);
            }
            return outcome;
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    static final class Recorder implements PluginTask.TaskListener<String> {
        final List<String> events = new ArrayList<>();

        @Override public void onStart() {
            events.add("start");
        }

        @Override public void onProgress(float progress) {
            events.add("progress " + (int) progress);
        }

        @Override public void onSucceed(String result) {
            events.add("succeed " + result);
        }

        @Override public void onFailed(Exception e) {
            events.add("failed " + e.getMessage());
        }
    }

    @After
    public void tearDown() {
        FutureTaskWork.runSynchronously = false;
    }

    @Test
    public void executeHandsTheResultToTheTask() {
        FutureTaskWork.runSynchronously = true;
        Recorder recorder = new Recorder();
        PluginTask<String> task = new Work("done").execute(Dispatchers.getUnconfined(), "init");
        task.listen(recorder);
        assertEquals("done", task.getData());
        assertEquals(List.of("start", "succeed done"), recorder.events);
    }

    @Test
    public void failureReachesTheTaskAndLaterProgressIsDropped() {
        FutureTaskWork.runSynchronously = true;
        Work work = new Work(new IllegalStateException("broken"));
        PluginTask<String> task = work.execute(Dispatchers.getUnconfined(), "init");
        Recorder recorder = new Recorder();
        task.listen(recorder);
        work.progress(90);
        assertEquals("init", task.getData());
        assertEquals(List.of("start", "failed broken"), recorder.events);
    }

    @Test
    public void cancelReportsNeitherOutcome() {
        FutureTaskWork.runSynchronously = true;
        PluginTask<String> task =
                new Work(ListenableWork.cancelException).execute(Dispatchers.getUnconfined(), "init");
        assertTrue(!task.isFinished());
        assertEquals("init", task.getData());
    }

    @Test
    public void listenerSeesProgressBeforeTheOutcome() throws Exception {
        PluginTask<String> task = PluginTask.newInit(null);
        Recorder recorder = new Recorder();
        task.listen(recorder);
        Work work = new Work("late");
        work.mTask = task;
        work.progress(50);
        work.onSuccess("late");
        assertEquals(List.of("start", "progress 50", "succeed late"), recorder.events);
    }
}
