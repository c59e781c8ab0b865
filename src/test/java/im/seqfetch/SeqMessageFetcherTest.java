package im.seqfetch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.db.ValueCallback2;
import app.db.DatabaseManager;
import app.message.biz.MessageBiz;
import imserver.ImServer;
import proto3.MessagePb;

/** Messages are found by their (client) seqs in the local database of the business. */
@RunWith(RobolectricTestRunner.class)
public class SeqMessageFetcherTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
        ImServer.getInstance().states.remove("sf-server");
    }

    @Test
    public void findsLocalMessagesBySeq() throws Exception {
        QCurrentUser.ME.login("4208", "me", "token");
        for (long seq = 1; seq <= 3; seq++) {
            ChatMessage message = new ChatMessage(0, "peer");
            message.setId(MessageBiz.nextSequence());
            message.setSeq(seq);
            message.setClientSeq(seq);
            MessageBiz.getInstance("sf-test").insertMessage(message, null, false);
        }
        AtomicReference<List<ChatMessage>> found = new AtomicReference<>();

        SeqMessageFetcher.dispatcher.get("sf-test").findMessagesBySeqFromLocal(new KwaiConversation("peer", 0, 0),
                Arrays.asList(3L, 1L), new ValueCallback2<List<ChatMessage>>() {
                    @Override
                    public void onValue(List<ChatMessage> value) {
                        found.set(value);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
        for (int i = 0; i < 500 && found.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(2, found.get().size());
        long sum = 0;
        for (ChatMessage message : found.get()) {
            sum += message.getSeq();
        }
        assertEquals(4L, sum);
    }

    @Test
    public void missingSeqsComeFromTheServerAndAllFollowTheRequestedOrder() throws Exception {
        QCurrentUser.ME.login("4208", "me", "token");
        for (long seq = 1; seq <= 3; seq += 2) {
            ChatMessage message = new ChatMessage(0, "peer");
            message.setId(MessageBiz.nextSequence());
            message.setSeq(seq);
            MessageBiz.getInstance("sf-server").insertMessage(message, null, false);
        }
        MessagePb.Condition onServer = new MessagePb.Condition();
        onServer.seq = 2;
        onServer.strTarget = "peer";
        ImServer.getInstance().state("sf-server").messages.put("0/peer", new java.util.ArrayList<>(List.of(onServer)));
        AtomicReference<List<ChatMessage>> found = new AtomicReference<>();

        SeqMessageFetcher.dispatcher.get("sf-server").findMessagesBySeqSkipLocal(new KwaiConversation("peer", 0, 0),
                Arrays.asList(3L, 2L, 1L), false, new ValueCallback2<List<ChatMessage>>() {
                    @Override
                    public void onValue(List<ChatMessage> value) {
                        found.set(value);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        found.set(java.util.Collections.emptyList());
                    }
                });
        for (int i = 0; i < 500 && found.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(3, found.get().size());
        for (int i = 0; i < 3; i++) {
            assertEquals(3L - i, found.get().get(i).getSeq());
        }
    }
}
