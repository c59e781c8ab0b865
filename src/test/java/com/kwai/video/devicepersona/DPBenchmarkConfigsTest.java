package com.kwai.video.devicepersona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.video.devicepersona.benchmark.AutoTestEncoderResolution;
import com.kwai.video.devicepersona.benchmark.BenchmarkEncoderResult;
import com.kwai.video.devicepersona.benchmark.DPBenchmarkConfigs;
import com.kwai.video.devicepersona.util.DevicePersonaUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's benchmark config, parsed as JSON gives it, picks the tests and encode sizes to
 * run; a saved result of a size that the device already passed takes that size off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DPBenchmarkConfigsTest {

    @Test
    public void configPicksTestsAndSavedResultsCloseSizes() {
        DPBenchmarkConfigs configs = DevicePersonaUtil.COMMON_GSON.fromJson(
                "{\"autoTestConfigs\":{\"encoder\":{\"avc_1920\":1,\"avc_960\":0},\"cpu\":1},"
                        + "\"forceTestConfigs\":{\"gpu\":1},\"enableHwEncode\":1}",
                DPBenchmarkConfigs.class);
        configs.prepare(false);

        assertEquals(2 | 16, configs.getAutoBenchmarkConfig());
        assertEquals(2 | 16 | 32, configs.getNeedTestFlag());
        assertTrue(configs.enableNormalHwEncode());
        assertTrue(configs.autoTestEncoderResolution.getEnable("avc", 1920));
        assertFalse(configs.autoTestEncoderResolution.getEnable("avc", 960));

        // A saved 1920 result, read back from its stored map, leaves nothing to test.
        Map<String, Object> item = new HashMap<>();
        item.put("supportEncode", true);
        Map<String, Object> stored = new HashMap<>();
        stored.put("avc_1920", item);
        BenchmarkEncoderResult saved = BenchmarkEncoderResult.convertFromMap(stored);
        AutoTestEncoderResolution copy = new DPBenchmarkConfigs(configs).autoTestEncoderResolution;
        assertFalse(copy.updateEncodeResolution(saved, false));
        assertTrue(configs.autoTestEncoderResolution.getEnable("avc", 1920));
    }
}
