package com.kwai.imsdk.internal.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import testing.AppLogin;
import testing.ImBridgeCalls;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import app.im.config.ConfigHolder;
import plugin.PluginManager;
import segment.SegmentKey;

/** With the app's IM config tracing is on: the session sync that a link drop and return starts is traced, its request carrying the segment's trace id. */
@RunWith(RobolectricTestRunner.class)
public class ImTraceManagerTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    private static SegmentKey syncSegment(ImTraceManager trace) {
        return trace.segments.keySet().stream().filter(key -> key.key.startsWith("syncSession")).findFirst().orElse(null);
    }

    @Test
    public void theSessionSyncIsTraced() throws InterruptedException {
        AppLogin.newUser();
        // the IM start-up module gives the IM config and starts tracing
        ImBridgeCalls.waitFor(() -> ConfigHolder.getInstance().config != null);
        assertFalse(ImTraceManager.disableTrace());
        ImTraceManager trace = ImTraceManager.getInstance();
        // the segments of earlier syncs in this process
        trace.segments.clear();
        // a text to another user gives the user a session, which the sync after the link's return fetches
        List<String> sent = new CopyOnWriteArrayList<>();
        PluginManager.get(MessagePlugin.class).sendPlainText(0, "7301", "hi", new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                sent.add(message.getTarget());
            }
        });
        ImBridgeCalls.waitFor(() -> sent.size() == 1);
        ImBridgeCalls.linkDropsAndReturns();
        ImBridgeCalls.waitFor(() -> syncSegment(trace) != null && !syncSegment(trace).traceId.isEmpty());
        SegmentKey sync = syncSegment(trace);
        assertNotEquals("", sync.traceId);
        assertEquals(sync.traceId, trace.getTraceId(sync));
    }
}
