package live2;

import id3.Singleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerReuseManagerTest {

    private int releases;

    @Test
    public void releasedPlayerLeavesTheCacheAndIsFreedAfterTheLeakTimeout() {
        LivePlayerReuseManager manager = Singleton.get(LivePlayerReuseManager.class);
        LivePlayerParams.Builder builder = new LivePlayerParams.Builder(() -> releases++);
        builder.width = 720;
        LivePlayerParams params = new LivePlayerParams(builder);
        manager.livePlayers.put("live-1", params);

        assertSame(params, manager.getCachedPlayer("live-1"));
        assertNull(manager.getCachedPlayer(null));
        manager.releaseLivePlayer("unknown");
        manager.releaseLivePlayer("live-1");
        assertNull(manager.getCachedPlayer("live-1"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LivePlayerReuseManager.livePlayerLeakTimeoutMs - 1));
        assertEquals(0, releases);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, releases);
    }
}
