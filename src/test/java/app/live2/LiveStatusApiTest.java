package app.live2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** A stream's status comes by the older path unless the switch picks the new one; errors are classified. */
@RunWith(RobolectricTestRunner.class)
public class LiveStatusApiTest {

    @Test
    public void statusByEitherPathAndErrorClass() {
        ApiServer.get().liveStreams.start("stream-a");
        assertEquals(2, LiveStatusApi.fetchLiveStatus("stream-a", "p1", "1.0").blockingFirst().mLiveStatus);

        ApiServer.get().liveStreams.end("stream-a");
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("enableNewLiveStreamStatusPath", "true").commit();
        assertEquals(1, LiveStatusApi.fetchLiveStatus("stream-a", "p1", "1.0").blockingFirst().mLiveStatus);

        try {
            LiveStatusApi.fetchLiveStatus("stream-unknown", "p1", "1.0").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            Throwable error = e.getCause() != null ? e.getCause() : e;
            assertEquals(2, LiveStatusApi.classifyError(error));
        }
        assertEquals(3, LiveStatusApi.classifyError(new java.io.IOException("offline")));
    }
}
