package app.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kuaishou.aegon.Aegon;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appenv.AppEnv;
import okhttp3.Request;

/** The common request parameters: app id, short version, channel flags, the IPv6 flag of listed paths, the request timing. */
@RunWith(RobolectricTestRunner.class)
public class CommonParams2Test {

    @After
    public void tearDown() {
        Aegon.ipv6Enabled = false;
    }

    @Test
    public void commonParamsFollowAppAndSwitches() {
        CommonParams2 params = new CommonParams2();
        assertEquals(String.valueOf(AppEnv.appId), params.getAppId());
        assertEquals("1.0", params.getVersion());
        assertEquals(AppEnv.channel.equalsIgnoreCase("GOOGLE_PLAY") ? "1" : "0", params.getGooglePlayFlag());
        assertEquals(AppEnv.channel, params.getOriginChannel());

        JsonObject switches = new JsonObject();
        JsonArray paths = new JsonArray();
        paths.add("/rest/n/feed");
        switches.add("enableParamWithIPv6PathList", paths);
        SwitchConfig.getInstance().consume(switches);
        Aegon.ipv6Enabled = true;
        assertEquals("true", params.talvenixFlag("/rest/n/feed"));
        assertNull(params.talvenixFlag("/rest/n/other"));

        Request request = new Request.Builder().url("http://localhost/rest/n/feed").build();
        assertEquals(RequestTiming.DEFAULT, params.requestTiming(request));
    }
}
