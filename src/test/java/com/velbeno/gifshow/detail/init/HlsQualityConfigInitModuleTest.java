package com.velbeno.gifshow.detail.init;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.kuaishou.llcrm.LaunchTest;
import com.kwai.video.wayne.player.config.impl.WaynePlayerConfigImpl;
import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.player2.MultiRateConfigs;
import server.ApiServer;
import testing.ImBridgeCalls;
import testing.StartupAnswers;

/** Runs in a JVM of its own (pom.xml, fresh-process): the launch finishes once per process. */
@RunWith(RobolectricTestRunner.class)
public class HlsQualityConfigInitModuleTest {

    @After
    public void tearDown() {
        ApiServer.get().startup.put("multiRateConfig", JsonNull.INSTANCE);
        MultiRateConfigs.preferences.edit().remove("MultiRateConfig").commit();
        WaynePlayerConfigImpl.getConfigGet().setQualityList(Collections.emptyList());
    }

    @Test
    public void savedMultiRateConfigGivesThePlayerItsQualityListAtStartUp() throws Exception {
        // The startup answer's multi-rate config is saved by its consumer (MultiRateConfigSaver).
        ApiServer.get().startup.put("multiRateConfig",
                JsonParser.parseString("{\"qualityList\":[{\"qualityShow\":\"720p\"},{\"qualityShow\":\"1080p\"}]}"));
        StartupAnswers.request(() -> MultiRateConfigs.preferences.getString("MultiRateConfig", "").contains("1080p"));

        // The launcher page finishes the launch, and the app's start-up module (slot 41) does its work then.
        Robolectric.buildActivity(LaunchTest.launcher()).setup();
        ImBridgeCalls.waitFor(() -> WaynePlayerConfigImpl.getConfigGet().getQualityList().size() == 2);

        List<QualityRateModel> list = WaynePlayerConfigImpl.getConfigGet().getQualityList();
        assertEquals(2, list.size());
        assertEquals("720p", list.get(0).qualityShow);
        assertEquals("1080p", list.get(1).qualityShow);
    }
}
