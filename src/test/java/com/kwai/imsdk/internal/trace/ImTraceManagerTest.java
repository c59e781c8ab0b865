package com.kwai.imsdk.internal.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import testing.AppLogin;
import testing.ImBridgeCalls;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import app.im.config.ConfigHolder;
import plugin.PluginManager;

/** With the app's IM config tracing is on: the session sync that a link drop and return starts is traced, and its trace reported when the sync ends. */
@RunWith(RobolectricTestRunner.class)
public class ImTraceManagerTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    /** The traces that the IM trace host was handed, as it logs them. */
    private static List<String> reportedTraces() {
        return ShadowLog.getLogsForTag(ImTraceManager.TAG).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith("ITraceHost value: ")).collect(Collectors.toList());
    }

    @Test
    public void theSessionSyncIsTraced() throws Exception {
        AppLogin.newUser();
        // the IM start-up module gives the IM config and starts tracing
        ImBridgeCalls.waitFor(() -> ConfigHolder.getInstance().config != null);
        assertFalse(ImTraceManager.disableTrace());
        // a text to another user gives the user a session, which the sync after the link's return fetches
        List<String> sent = new CopyOnWriteArrayList<>();
        PluginManager.get(MessagePlugin.class).sendPlainText(0, "7301", "hi", new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                sent.add(message.getTarget());
            }
        });
        ImBridgeCalls.waitFor(() -> sent.size() == 1);
        int before = reportedTraces().size();
        ImBridgeCalls.linkDropsAndReturns();
        // the sync's segment, released when the sync ends, hands its trace to the trace host
        ImBridgeCalls.waitFor(() -> reportedTraces().size() > before);
        JSONObject trace = new JSONObject(reportedTraces().get(before).substring("ITraceHost value: ".length()));
        assertEquals(32, trace.getString("traceId").length());
    }
}
