package app.conversation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.model.MsgSeqInfo;

/** Sequence info saved through one cache is found by a fresh cache of the same owner (from the store). */
@RunWith(RobolectricTestRunner.class)
public class ConversationCacheTest {

    @Test
    public void seqInfoIsKeptInTheKeyValueStore() {
        ConversationCache.getInstance("ownerA").updateConversation(new MsgSeqInfo(5, 9, "u1", 0));

        ConversationCache fresh = new ConversationCache("ownerA");
        assertEquals(9, fresh.getMaxSeq("u1", 0));
        assertEquals(5, fresh.getCachedItem("u1", 0).getReadSeq());
        // another owner or conversation has nothing stored
        assertEquals(-1, new ConversationCache("ownerB").getMaxSeq("u1", 0));
        assertEquals(-1, fresh.getMaxSeq("u2", 0));
    }
}
