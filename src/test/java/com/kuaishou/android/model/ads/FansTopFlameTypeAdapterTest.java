package com.kuaishou.android.model.ads;

import app.gson2.GsonRegistry;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FansTopFlameTypeAdapterTest {

    @Test
    public void code3MeansCoverFlameInTheFeedButNoFlameOnTheDetailPage() throws Exception {
        // the app's Gson, with the generated adapters registered
        Gson gson = GsonRegistry.gson;
        assertEquals(PhotoAdvertisement.FansTopFeedFlameType.FLAME_ON_COVER_IMAGE,
                gson.getAdapter(PhotoAdvertisement.FansTopFeedFlameType.class).fromJson("\"3\""));
        assertEquals(PhotoAdvertisement.FansTopDetailPageFlameType.NONE,
                gson.getAdapter(PhotoAdvertisement.FansTopDetailPageFlameType.class).fromJson("\"3\""));
        assertEquals("\"4\"", gson.getAdapter(PhotoAdvertisement.FansTopFeedFlameType.class)
                .toJson(PhotoAdvertisement.FansTopFeedFlameType.NONE));
    }
}
