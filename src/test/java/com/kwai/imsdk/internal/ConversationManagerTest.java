package com.kwai.imsdk.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.db.GroupMessageCallback;
import app.db.DatabaseManager;

/** Changed conversations land in their category list, sorted, and the listeners hear of it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void keepsSortedListAndNotifiesListeners() {
        QCurrentUser.ME.login("4202", "me", "token");
        ConversationManager manager = ConversationManager.getInstance("cm-test");
        List<String> heard = new ArrayList<>();
        manager.conversationListeners.add(new GroupMessageCallback() {
            @Override
            public void onFinish(int sequence) {
                heard.add("finish " + sequence);
            }

            @Override
            public void onChanged(int result, List<KwaiConversation> conversation) {
                heard.add("changed " + result + " " + conversation.size());
            }

            @Override
            public void onDeleted(int result, List<KwaiConversation> conversation) {
                heard.add("deleted " + result + " " + conversation.size());
            }
        });
        KwaiConversation older = new KwaiConversation("a", 0, 0);
        older.updatedTime = 1L;
        KwaiConversation newer = new KwaiConversation("b", 0, 0);
        newer.updatedTime = 2L;

        manager.onBatchLoaded(2, 0, Arrays.asList(older, newer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", manager.sources.get(0).conversations.get(0).getTarget());

        manager.onBatchLoaded(3, 0, Arrays.asList(new KwaiConversation("a", 0, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.sources.get(0).conversations.size());

        manager.onProgress(-1);
        assertEquals(Arrays.asList("changed 0 2", "deleted 0 1", "finish -1"), heard);
        assertEquals(0, manager.sources.get(0).conversations.size());
    }
}
