package network.freetraffic;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class CalveLioConfigTest {

    @Test
    public void readsTheServerKeysAndKeepsDefaultsForMissingOnes() {
        CalveLioConfig config = new Gson().fromJson(
                "{\"promotionInterval\":5,\"calveLioNotify\":{\"mainText\":\"free\",\"freeflow_type\":\"card\",\"link\":\"https://x\"}}",
                CalveLioConfig.class);
        assertEquals(5, config.mPromotionInterval);
        assertEquals(3, config.mSeePhotoMaxCount);
        assertEquals("card", config.mCalveLioVideoToast.mFreeFlowType);
        assertEquals("https://x", config.mCalveLioVideoToast.mLinkUrl);
    }
}
