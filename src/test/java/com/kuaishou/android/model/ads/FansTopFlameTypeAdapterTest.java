package com.kuaishou.android.model.ads;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FansTopFlameTypeAdapterTest {

    @Test
    public void code3MeansCoverFlameInTheFeedButNoFlameOnTheDetailPage() throws Exception {
        Gson gson = new Gson();
        assertEquals(PhotoAdvertisement.FansTopFeedFlameType.FLAME_ON_COVER_IMAGE,
                new PhotoAdvertisement$FansTopFeedFlameType$TypeAdapter(gson).fromJson("\"3\""));
        assertEquals(PhotoAdvertisement.FansTopDetailPageFlameType.NONE,
                new PhotoAdvertisement$FansTopDetailPageFlameType$TypeAdapter(gson).fromJson("\"3\""));
        assertEquals("\"4\"", new PhotoAdvertisement$FansTopFeedFlameType$TypeAdapter(gson)
                .toJson(PhotoAdvertisement.FansTopFeedFlameType.NONE));
    }
}
