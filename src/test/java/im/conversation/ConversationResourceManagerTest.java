package im.conversation;

import static org.junit.Assert.assertEquals;

import com.kwai.imsdk.KwaiConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The list keeps only conversations its filter supports, one per target and type. */
@RunWith(RobolectricTestRunner.class)
public class ConversationResourceManagerTest {

    @Test
    public void filtersAndDedupes() {
        ConversationResourceManager manager = new ConversationResourceManager("cr-test", 0,
                () -> conversation -> !"blocked".equals(conversation.getTarget()));
        KwaiConversation first = new KwaiConversation("a", 0, 0);
        KwaiConversation again = new KwaiConversation("a", 0, 0);
        KwaiConversation group = new KwaiConversation("a", 4, 0);

        manager.addConversations(Arrays.asList(first, new KwaiConversation("blocked", 0, 0), again, null, group));

        assertEquals(2, manager.conversationsByKey.size());
        assertEquals(again, manager.conversationsByKey.get(app.util.KeyUtils.joinWithIndex("a", 0)));
    }
}
