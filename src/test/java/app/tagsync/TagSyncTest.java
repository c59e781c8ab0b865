package app.tagsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.kwai.chat.kwailink.client.KwaiLinkClient;

import java.util.HashSet;
import java.util.Set;

import kwailink.LinkServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagSyncTest {
    private final LinkServer server = new LinkServer();
    private final Set<String> current = new HashSet<>();

    private TagRequest pending(String tag) {
        TagRequest request = new TagRequest();
        request.tag = tag;
        request.client = new KwaiLinkClient(server);
        request.tagProvider = () -> current;
        request.tags = request.collectTags();
        TagManager.pendingRequests.put(tag, request);
        return request;
    }

    @After
    public void reset() {
        TagManager.cancelScheduledSync();
        TagManager.pendingRequests.clear();
        TagManager.connectState = -1;
    }

    @Test
    public void connectingSendsEveryPendingRequestAndStartsTheTimer() {
        current.add("live");
        pending("feed");
        new StateChangeTask(2).run();
        assertEquals(Set.of("live"), server.syncedTags.get("null/feed"));
        assertFalse(TagManager.flushAllowed);
        new StateChangeTask(0).run();
        assertTrue(TagManager.flushAllowed);
    }

    @Test
    public void aFailedSyncIsRetriedOnTheNextRun() {
        current.add("a");
        TagRequest request = pending("t");
        TagManager.connectState = 2;
        server.connected = false;
        request.sendTagSync(SystemClock.elapsedRealtime());
        assertTrue(request.requestFailed);
        assertEquals(1, request.failCount);

        server.connected = true;
        TagManager.scheduleSync();
        TagSyncTask.INSTANCE.run();
        assertFalse(request.requestFailed);
        assertEquals(0, request.failCount);
        assertEquals(Set.of("a"), server.syncedTags.get("null/t"));
    }

    @Test
    public void changedTagsAreSentAndAlwaysEmptyOnesAreDropped() {
        TagRequest changed = pending("changed");
        TagRequest empty = pending("empty");
        TagManager.connectState = 2;
        current.add("new");
        empty.tagProvider = () -> null;
        for (int i = 0; i < 3; i++) {
            changed.lastCheckTime = empty.lastCheckTime = SystemClock.elapsedRealtime() - 30000L;
            TagManager.scheduleSync();
            TagSyncTask.INSTANCE.run();
        }
        assertEquals(Set.of("new"), server.syncedTags.get("null/changed"));
        assertFalse(TagManager.pendingRequests.containsKey("empty"));
        assertTrue(TagManager.pendingRequests.containsKey("changed"));
    }
}
