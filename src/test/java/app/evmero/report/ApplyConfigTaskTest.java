package app.evmero.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import app.telemetry.config.VaderConfig;

import com.kuaishou.android.vader.config.LogControlConfig;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.helper.AppUsageStatHelper;
import com.kwai.kanas.helper.HeartBeatHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplyConfigTaskTest {

    @Test
    public void serverIntervalsHeartBeatAndLogControlAreTakenOverAndKept() {
        VaderConfig config = new VaderConfig();
        config.reportIntervalMs = 120_000L;
        config.enableHeartBeat = false;
        config.nextRequestPeriodMs = 30_000L;
        config.logControlConfig = new LogControlConfig();

        new ApplyConfigTask(Kanas.get(), config).run();

        assertEquals(120_000L, AppUsageStatHelper.getInstance().reportInterval);
        assertEquals(120_000L, RuntimeEnvironment.getApplication()
                .getSharedPreferences("kanas_snapshot", Context.MODE_PRIVATE).getLong("app_usage_interval_ms", 0));
        assertFalse(HeartBeatHelper.getInstance().heartBeatEnabled);
        assertEquals(30_000L, HeartBeatHelper.getInstance().heartBeatInterval);
        assertNotNull(Kanas.get().logController.getEngine());
    }
}
