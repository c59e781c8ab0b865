package com.velbeno.gifshow.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractFrameVerifyTypeAdapterTest {

    @Test
    public void readsMaxFrameNumAndLeavesUnsetSizeOut() throws Exception {
        ExtractFrameVerify$TypeAdapter adapter = new ExtractFrameVerify$TypeAdapter(new Gson());
        ExtractFrameVerify verify = adapter.fromJson(
                "{\"needExtract\":1,\"quality\":0.5,\"width\":\"720\",\"maxFrameNum\":8,\"other\":[1]}");
        assertEquals(1, verify.mNeedExtract);
        assertEquals(0.5f, verify.mQuality, 0f);
        assertEquals("720", verify.mPhotoWidth);
        assertNull(verify.mPhotoHeight);
        assertEquals(8, verify.mMaxFragmeNum);
        assertEquals("{\"needExtract\":1,\"quality\":0.5,\"width\":\"720\",\"maxFrameNum\":8}", adapter.toJson(verify));
    }
}
