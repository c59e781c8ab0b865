package com.kuaishou.android.model.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashInfoParcelableTest {

    @Test
    public void aSplashAndARerankInfoComeBackFromAParcel() {
        SplashInfo splash = new SplashInfo();
        splash.mImageUrls = new String[] {"a.jpg", "b.jpg"};
        splash.mSplashAdDuration = 3000;
        splash.mIsFakeSplash = true;
        splash.mPreviewEndTime = 1_700_000_000_000L;
        splash.mSkipInfo = new SplashInfo.SplashSkipInfo();
        splash.mBubbleInfo = new SplashInfo.BubbleInfo();
        splash.mBubbleInfo.mTitle = "Open";
        splash.mAnimationInfo = new SplashInfo.AnimationInfo();
        splash.mAnimationInfo.mHideAlphaAnimation = true;
        splash.mSplashAdMaterialType = 2;

        Parcel parcel = Parcel.obtain();
        new SplashInfo$$Parcelable(splash).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SplashInfo read = SplashInfo$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        assertArrayEquals(new String[] {"a.jpg", "b.jpg"}, read.mImageUrls);
        assertEquals(3000, read.mSplashAdDuration);
        assertTrue(read.mIsFakeSplash);
        assertEquals(1_700_000_000_000L, read.mPreviewEndTime);
        assertNotNull(read.mSkipInfo);
        assertNull(read.mActionBarInfo);
        assertEquals("Open", read.mBubbleInfo.mTitle);
        assertTrue(read.mAnimationInfo.mHideAlphaAnimation);
        assertEquals(2, read.mSplashAdMaterialType);

        PhotoAdvertisement.AdRerankInfo rerank = new PhotoAdvertisement.AdRerankInfo();
        rerank.mSourceType = "feed";
        rerank.mRankType = PhotoAdvertisement.AdRankType.CLIENT_RERANK;
        rerank.mAvoidMap = new HashMap<>();
        rerank.mAvoidMap.put("3", 1);
        rerank.mAvoidMap.put("5", null);
        rerank.mTimeInterval = 60_000L;
        Parcel p2 = Parcel.obtain();
        new PhotoAdvertisement$AdRerankInfo$$Parcelable(rerank).writeToParcel(p2, 0);
        p2.setDataPosition(0);
        PhotoAdvertisement.AdRerankInfo back = PhotoAdvertisement$AdRerankInfo$$Parcelable.CREATOR.createFromParcel(p2).getParcel();
        assertEquals("feed", back.mSourceType);
        assertEquals(PhotoAdvertisement.AdRankType.CLIENT_RERANK, back.mRankType);
        assertEquals(Integer.valueOf(1), back.mAvoidMap.get("3"));
        assertTrue(back.mAvoidMap.containsKey("5"));
        assertNull(back.mAvoidMap.get("5"));
        assertEquals(60_000L, back.mTimeInterval);
    }
}
