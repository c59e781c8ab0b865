package com.kwai.imsdk.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.imsdk.msg.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.db.MessageBatchHandler;

/** Loaded messages reach the UI listeners on the main thread, without placeholders. */
@RunWith(RobolectricTestRunner.class)
public class KwaiIMManagerInternalTest {

    @Test
    public void deliversLoadedMessagesToListeners() {
        KwaiIMManagerInternal manager = KwaiIMManagerInternal.getInstance("mi-test");
        List<String> heard = new ArrayList<>();
        manager.messageListeners.add(new MessageBatchHandler() {
            @Override
            public void onMessages(int state, List<ChatMessage> messages) {
                heard.add(state + ":" + messages.size());
            }
        });
        ChatMessage text = new ChatMessage(0, "friend");
        text.setMsgType(0);
        ChatMessage placeholder = new ChatMessage(0, "friend");
        placeholder.setMsgType(100);

        manager.messageListener.onMessagesLoaded(2, Arrays.asList(text, placeholder));
        assertEquals(0, heard.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("2:1"), heard);

        // a batch of placeholders only counts as a delete (3)
        manager.messageListener.onMessagesLoaded(2, Arrays.asList(placeholder));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("2:1", "3:0"), heard);
    }
}
