package com.kwai.framework.plugin;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import p11.PanelHolderProvider;
import p11.ProcessorResult;

@RunWith(RobolectricTestRunner.class)
public class PluginConfigLoadTaskTest {

    @After
    public void tearDown() {
        PluginManager.INSTANCE.settings().setInitHighPrioConfig(null);
        PluginManager.initHighPrioProvider = null;
    }

    @Test
    public void loadedInitConfigMapsMasterSplitsToTheirTask() {
        ProcessorResult.Apk master = new ProcessorResult.Apk();
        master.abi = "master";
        master.variant = "v8a";
        ProcessorResult.Apk other = new ProcessorResult.Apk();
        other.abi = "arm64";
        other.variant = "x";
        ProcessorResult.Split split = new ProcessorResult.Split();
        split.name = "live";
        split.apks = Arrays.asList(master, other);
        ProcessorResult task = new ProcessorResult();
        task.taskId = 7;
        task.content = new ProcessorResult.Content();
        task.content.splits = Collections.singletonList(split);
        PanelHolderProvider config = new PanelHolderProvider();
        config.tasks = Collections.singletonList(task);
        PluginManager.INSTANCE.settings().setInitHighPrioConfig(config);

        PluginManager.INSTANCE.loadConfig();
        PluginConfigLoadTask.INSTANCE.run();

        HashMap<String, Integer> expected = new HashMap<>();
        expected.put("live_v8a", 7);
        assertEquals(expected, SplitTaskMapProvider.INSTANCE.invoke());
    }
}
