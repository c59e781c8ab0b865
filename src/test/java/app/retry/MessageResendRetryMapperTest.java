package app.retry;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.db.DatabaseManager;
import app.message.biz.MessageBiz;
import app.message.biz.RetryBiz;
import logging.LogTrace;
import retry.RetryDatabaseModel;

/** A resend entry past its time limit is given up: the message is marked failed, the entry dropped. */
@RunWith(RobolectricTestRunner.class)
public class MessageResendRetryMapperTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void givesUpExpiredResend() {
        QCurrentUser.ME.login("4212", "me", "token");
        ChatMessage message = new ChatMessage(0, "peer");
        message.setId(MessageBiz.nextSequence());
        message.setClientSeq(5L);
        message.setOutboundStatus(0);
        MessageBiz.getInstance("rr-test").insertMessage(message, null, false);
        RetryDatabaseModel expired = new RetryDatabaseModel(1, "{\"target\":\"peer\",\"targetType\":0,\"seq\":5}", 0, 0L, null);
        RetryBiz.getInstance("rr-test").saveRetryItems(Collections.singletonList(expired));

        new MessageResendRetryMapper(AccountRetryManager.getInstance("rr-test"), new LogTrace("test"), 0L)
                .apply(Collections.singletonList(expired));

        assertEquals(2, MessageBiz.getInstance("rr-test").getByClientSeq("peer", 0, 5L).getOutboundStatus());
        assertEquals(0, RetryBiz.getInstance("rr-test").getRetryItems(1).blockingFirst().size());
    }
}
