package com.kwai.plugin.dva;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.work.PluginTask;
import plugin.install.PluginInstallListener;

@RunWith(RobolectricTestRunner.class)
public class DvaInstallListenerTest {

    /** An install refused by a listener fails and is not kept: the next request installs. */
    @Test
    public void refusedInstallFailsAndRetries() {
        String name = "dva_listener_test_plugin";
        Dva.PluginInstallManager manager = Dva.instance().getPluginInstallManager();
        int[] refusals = {1};
        PluginInstallListener listener = pluginName -> {
            if (name.equals(pluginName) && refusals[0]-- > 0) {
                throw new IllegalStateException("refused");
            }
        };
        manager.addInstallListener(listener);
        try {
            AtomicReference<Exception> failure = new AtomicReference<>();
            manager.installPlugin(name).addListener(new PluginTask.TaskListener<String>() {
                @Override
                public void onFailed(Exception e) {
                    failure.set(e);
                }
            });
            assertNotNull(failure.get());
            assertFalse(manager.isInstalled(name));
            assertTrue(manager.installPlugin(name).isFinished());
            assertTrue(manager.isPluginDownloaded(name));
        } finally {
            manager.removeInstallListener(listener);
        }
    }
}
