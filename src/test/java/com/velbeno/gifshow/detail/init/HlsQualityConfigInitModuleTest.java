package com.velbeno.gifshow.detail.init;

import static org.junit.Assert.assertEquals;

import com.kwai.video.wayne.player.config.impl.WaynePlayerConfigImpl;
import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;
import com.velbeno.gifshow.detail.config.MultiRateConfigSaver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.init.InitModuleRegistry;
import app.player2.MultiRateConfigs;
import app.quality.MultiRateResult;
import app.quality.QualityConfig;
import misc.SharedHolder;

@RunWith(RobolectricTestRunner.class)
public class HlsQualityConfigInitModuleTest {

    @After
    public void tearDown() {
        MultiRateConfigs.preferences.edit().remove("MultiRateConfig").commit();
        WaynePlayerConfigImpl.getConfigGet().setQualityList(Collections.emptyList());
    }

    @Test
    public void savedMultiRateConfigGivesThePlayerItsQualityListAtStartUp() throws Exception {
        // The startup config that the app start asked for saves its own multi-rate config when it comes.
        for (int i = 0; i < 100 && startup.SystemStartup.state == 1; i++) {
            Thread.sleep(50);
        }
        QualityConfig config = new QualityConfig();
        config.mQualityList = new ArrayList<>();
        for (String name : new String[]{"720p", "1080p"}) {
            QualityConfig.QualityItem item = new QualityConfig.QualityItem();
            item.mQualityShow = name;
            config.mQualityList.add(item);
        }
        MultiRateResult result = new MultiRateResult();
        result.mMultiRateConfig = config;
        new MultiRateConfigSaver().consume(result);

        // The app's start-up module (slot 41) does its work when the launch finishes.
        InitModuleRegistry.createModule(41).onLaunchFinish(SharedHolder.INSTANCE);

        List<QualityRateModel> list = WaynePlayerConfigImpl.getConfigGet().getQualityList();
        assertEquals(2, list.size());
        assertEquals("720p", list.get(0).qualityShow);
        assertEquals("1080p", list.get(1).qualityShow);
    }
}
