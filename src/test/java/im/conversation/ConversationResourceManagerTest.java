package im.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.ConversationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Conversation changes as the IM client reports them: one entry per target and type, sorted by priority then time. */
@RunWith(RobolectricTestRunner.class)
public class ConversationResourceManagerTest {

    private static KwaiConversation conversation(String target, int type, int priority, long updated) {
        KwaiConversation conversation = new KwaiConversation(target, type, 0);
        conversation.setPriority(priority);
        conversation.setUpdatedTime(updated);
        return conversation;
    }

    @Test
    public void changesKeepOneSortedEntryPerTarget() {
        ConversationManager manager = ConversationManager.getInstance("cr-test-" + System.nanoTime());
        KwaiConversation again = conversation("a", 0, 0, 300);
        KwaiConversation group = conversation("a", 4, 0, 200);
        KwaiConversation pinned = conversation("b", 0, 1, 100);

        manager.onBatchLoaded(2, 0, Arrays.asList(conversation("a", 0, 0, 50), group, pinned, again));
        ConversationResourceManager source = manager.sources.get(0);
        assertEquals(Arrays.asList(pinned, again, group), source.conversations);

        manager.onBatchLoaded(3, 0, Collections.singletonList(conversation("a", 0, 0, 0)));
        assertEquals(Arrays.asList(pinned, group), source.conversations);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
