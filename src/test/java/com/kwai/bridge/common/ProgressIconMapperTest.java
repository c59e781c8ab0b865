package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bridge3.BridgeCallback;
import app.jsbridge2.ToolBridge;
import bridgebeans.IconParams;
import testing.ImBridgeCalls;

/** A page adds a shortcut through the tool bridge: with no icon of its own it is pinned with the app's bundled icon. */
@RunWith(RobolectricTestRunner.class)
public class ProgressIconMapperTest {
    @Test
    public void aShortcutWithoutIconIsPinned() throws InterruptedException {
        BridgeCenter.runRegisterRunnable();
        ToolBridge tool = BridgeCenter.getModule(ToolBridge.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new CopyOnWriteArrayList<>();
        BridgeCallback<Object> callback = new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                answers.add("error " + code);
            }
        };

        tool.addShortcut(activity, new Gson().fromJson("{\"shortcutId\":\"orders\",\"name\":\"Orders\"}", IconParams.class), callback);
        ImBridgeCalls.waitFor(() -> answers.size() == 1);
        tool.addShortcut(activity, new Gson().fromJson("{\"shortcutId\":\"nameless\"}", IconParams.class), callback);

        assertEquals("[ok, error -1]", answers.toString());
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("orders", pinned.get(0).getId());
        assertEquals("Orders", pinned.get(0).getShortLabel().toString());
    }
}
