package live.welvilio;

import static org.junit.Assert.assertEquals;

import fansdata.ShareTokenInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;

/** Fans-group API calls through the live route. */
@RunWith(RobolectricTestRunner.class)
public class WelviLioTest {

    @Test
    public void praiseRewardAndShareToken() {
        WelviLioApi api = WelviLioApiHolder.instance.getApi();
        assertEquals(1L, api.praise("42", "live").blockingFirst().body().intimacy);
        assertEquals(21L, api.reward("42", 2, "live").blockingFirst().body().intimacy);
        assertEquals(1, api.updatePublicStatus("42", 1).blockingFirst().body().status);

        String panel = String.valueOf(api.getSharePanel("s_9").blockingFirst().getRawJson());
        String token = com.google.gson.JsonParser.parseString(panel).getAsJsonObject().get("shareToken").getAsString();
        ApiResponse<ShareTokenInfo> parsed = api.parseShareToken(token).blockingFirst();
        assertEquals("s_9", parsed.body().liveStreamId);
    }
}
