package app.message.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DatabaseManager;

/** Messages are stored in the business's chat database and found again by target and seq. */
@RunWith(RobolectricTestRunner.class)
public class MessageBizTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void storesAndFindsMessages() {
        QCurrentUser.ME.login("4203", "me", "token");
        MessageBiz biz = MessageBiz.getInstance("mb-test");
        ChatMessage message = new ChatMessage(0, "friend");
        message.setSubBiz("mb-test");
        message.setSeq(5L);
        message.setClientSeq(500L);
        message.setText("hello");

        message.setId(MessageBiz.nextSequence());
        assertTrue(biz.insertMessage(message, null, false) > 0);
        assertEquals("hello", biz.getBySeq("friend", 0, 5L).getText());
        assertEquals(500L, biz.getByClientSeq("friend", 0, 500L).getClientSeq());
        assertEquals(1, biz.queryByTarget("friend", 0).list().size());
        assertEquals(0, biz.queryByTarget("other", 0).list().size());
    }

    @Test
    public void newMessagesToOneTargetEachGetTheirOwnRow() {
        QCurrentUser.ME.login("4239", "me", "token");
        MessageBiz biz = MessageBiz.getInstance("mb-rows");
        for (int i = 0; i < 3; i++) {
            ChatMessage message = new ChatMessage(0, "friend");
            message.setText("m" + i);
            biz.insertMessage(message, null, false);
        }
        assertEquals(3, biz.queryByTarget("friend", 0).list().size());
    }

    /** Messages made on several threads at once (a send, a pull, a session sync) never share an id, which would make one replace the other. */
    @Test
    public void idsTakenOnSeveralThreadsAtOnceAreAllDifferent() throws Exception {
        Set<Long> ids = ConcurrentHashMap.newKeySet();
        ExecutorService threads = Executors.newFixedThreadPool(4);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<?>> done = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            done.add(threads.submit(() -> {
                start.await();
                for (int i = 0; i < 1000; i++) {
                    ids.add(MessageBiz.nextSequence());
                }
                return null;
            }));
        }
        start.countDown();
        for (Future<?> thread : done) {
            thread.get();
        }
        threads.shutdown();
        assertEquals(4000, ids.size());
    }
}
