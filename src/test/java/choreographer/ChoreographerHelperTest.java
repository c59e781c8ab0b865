package choreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoreographerHelperTest {

    @Test
    public void frameCallbackRunsOnALaterFrame() {
        final List<String> ran = new ArrayList<>();
        ChoreographerHelper.postFrameCallback(() -> ran.add("frame"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1, ran.size());
    }

    @Test
    public void postCallbackReportsSuccessAndRunsTheTask() {
        final List<String> ran = new ArrayList<>();
        ChoreographerHelper.postCallback(() -> ran.add("task"), new ChoreographerHelper.ResultListener() {
            @Override
            public void onSuccess() {
                ran.add("success");
            }

            @Override
            public void onFailure() {
                ran.add("failure");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("success", ran.get(0));
        assertTrue(ran.contains("task"));
    }
}
