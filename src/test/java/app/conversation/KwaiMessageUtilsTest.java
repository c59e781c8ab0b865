package app.conversation;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto3.MessagePb;
import proto3.ProtoMessages;

/** A pulled single-chat message is decoded with the peer (not the current user) as target. */
@RunWith(RobolectricTestRunner.class)
public class KwaiMessageUtilsTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void decodesPulledMessageWithPeerAsTarget() {
        QCurrentUser.ME.login("4207", "me", "token");
        MessagePb.Condition condition = new MessagePb.Condition();
        condition.from = new ProtoMessages.Int32Int64Message();
        condition.from.timestamp = 4207L;
        condition.to = new ProtoMessages.Int32Int64Message();
        condition.to.timestamp = 88L;
        condition.seq = 12L;
        condition.clientSeq = 12989088000000034L;

        ChatMessage message = KwaiMessageUtils.convertMessage("mu-test", condition, "", 0);

        assertEquals("88", message.getTarget());
        assertEquals("4207", message.getSender());
        assertEquals(12L, message.getSeq());
        assertEquals(12989088000000034L, message.getClientSeq());
        assertEquals("mu-test", message.getSubBiz());
    }
}
