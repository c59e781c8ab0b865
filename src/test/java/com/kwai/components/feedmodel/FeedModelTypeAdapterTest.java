package com.kwai.components.feedmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class FeedModelTypeAdapterTest {

    private final Gson gson = new Gson();

    @Test
    public void coinTaskKeepsIntFieldWhenValueIsNotAnInt() throws Exception {
        KwaiCoinTaskInfo$TypeAdapter adapter = new KwaiCoinTaskInfo$TypeAdapter(gson);
        KwaiCoinTaskInfo info = adapter.fromJson(
                "{\"text\":\"t\",\"amount\":\"many\",\"type\":3,\"extra\":[1]}");
        assertEquals("t", info.mTitle);
        assertEquals(0, info.mAmount);
        assertEquals(3, info.mType);
        KwaiCoinTaskInfo back = adapter.fromJson(adapter.toJson(info));
        assertEquals(3, back.mType);
        assertNull(back.mLogoUrl);
    }

    @Test
    public void hotSpotRoundTripsWordIdAndNull() throws Exception {
        HotSpotInfo$TypeAdapter adapter = new HotSpotInfo$TypeAdapter(gson);
        assertEquals(Long.valueOf(12345678901L), adapter.fromJson("{\"wordId\":12345678901}").mWordId);
        HotSpotInfo info = new HotSpotInfo();
        info.mWordId = 7L;
        assertEquals(Long.valueOf(7L), adapter.fromJson(adapter.toJson(info)).mWordId);
        assertNull(adapter.fromJson("{\"wordId\":null}").mWordId);
    }

    @Test
    public void nonObjectGivesNull() throws Exception {
        assertNull(new PhotoJudgementStatusInfo$TypeAdapter(gson).fromJson("[1]"));
    }
}
