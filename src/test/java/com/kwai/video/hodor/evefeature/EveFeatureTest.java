package com.kwai.video.hodor.evefeature;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EveFeatureTest {

    @Test
    public void theFeatureIsWrittenUnderItsSerializedKeys() throws Exception {
        EveFeature feature = new EveFeature();
        feature.score = 87;
        feature.feature = new JSONObject().put("bw", 1200);
        feature.timestamp = 1700000000000L;

        JSONObject json = new JSONObject(feature.toJsonStr());

        assertEquals(87, json.getInt("score"));
        assertEquals(1200, json.getJSONObject("feature").getInt("bw"));
        assertEquals(1700000000000L, json.getLong("timestamp"));
        // Without a feature object the key is left out.
        feature.feature = null;
        assertEquals(false, new JSONObject(feature.toJsonStr()).has("feature"));
    }
}
