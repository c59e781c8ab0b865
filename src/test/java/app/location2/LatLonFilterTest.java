package app.location2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import config.BizConfig;
import config.ConfigModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatLonFilterTest {

    private static Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("lat", "1");
        params.put("lon", "2");
        params.put("ll", "3");
        params.put("lkvr", "4");
        params.put("ll_client_time", "5");
        return params;
    }

    private static BizConfig config(String bizCode, boolean allowed) {
        ConfigModel model = new ConfigModel();
        model.mBizCode = bizCode;
        model.mLatlonWhiteList = Collections.singletonList("https://m.example.com/shop*");
        model.mLLBlackList = Collections.singletonList("https://m.example.com/shop/list");
        model.mLLWhiteList = Collections.singletonList("https://m.example.com/shop/list");
        BizConfig biz = new BizConfig();
        biz.mConfigModelList = Arrays.asList(model);
        biz.mBizTypeModelMap = new HashMap<>();
        biz.mBizTypeModelMap.put("shop", allowed);
        return biz;
    }

    @Test
    public void whiteListedUrlOfAnAllowedBizKeepsLatLonButBlackListDropsLl() {
        Map<String, String> params = params();
        LatLonFilter.removeLocationParams(params, "https://m.example.com/shop/list", config("shop", true));
        assertEquals("1", params.get("lat"));
        assertFalse(params.containsKey("ll"));
        assertFalse(params.containsKey("lkvr"));
        assertTrue(params.containsKey("ll_client_time"));
    }

    @Test
    public void bizNotAllowedOrNoConfigStripsEverything() {
        Map<String, String> params = params();
        LatLonFilter.removeLocationParams(params, "https://m.example.com/shop/list", config("shop", false));
        assertEquals(Collections.emptyMap(), params);

        Map<String, String> noConfig = params();
        LatLonFilter.removeLocationParams(noConfig, "https://m.example.com/shop", null);
        assertFalse(noConfig.containsKey("lat"));
        assertTrue(noConfig.containsKey("ll"));
    }

    @Test
    public void globalSwitchesKeepAll() {
        BizConfig biz = config("shop", false);
        biz.mAllowLatLonSwitch = true;
        biz.mAllowLLSwitch = true;
        Map<String, String> params = params();
        LatLonFilter.removeLocationParams(params, "https://other/", biz);
        assertEquals(params(), params);
    }
}
