package im.forward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.db.MessageListAdapter;
import app.conversation.ConversationCache;
import app.db.DatabaseManager;
import app.message.biz.MessageBiz;

/** A failed message sent again through the forward pipeline reaches the server, whose seq moves the cached max seq. */
@RunWith(RobolectricTestRunner.class)
public class ForwardManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void forwardsToConversation() throws Exception {
        QCurrentUser.ME.login("4217", "me", "token");
        ChatMessage original = new ChatMessage(0, "55");
        original.setId(MessageBiz.nextSequence());
        original.setClientSeq(MessageBiz.generateTimeBasedSeq());
        original.setSender("4217");
        original.setSeq(3L);
        original.setText("look");
        original.setOutboundStatus(2);
        AtomicReference<String> result = new AtomicReference<>();

        KwaiIMManagerInternal.getInstance(null).forwardMessages(Collections.singletonList(original),
                new KwaiConversation("66", 0, 0), false, new MessageListAdapter() {
                    @Override
                    public void onSuccess(List<ChatMessage> list) {
                        result.set("sent " + list.size());
                    }

                    @Override
                    public void onError(List<ChatMessage> list, int errorCode, String errorMsg) {
                        result.set("error " + errorCode + " " + errorMsg);
                    }
                });
        for (int i = 0; i < 1500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("sent 1", result.get());
        assertEquals(1L, ConversationCache.getInstance(null).getCachedItem("66", 0).getMaxSeq());
    }
}
