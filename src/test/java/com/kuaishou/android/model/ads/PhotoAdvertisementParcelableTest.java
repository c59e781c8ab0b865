package com.kuaishou.android.model.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoAdvertisementParcelableTest {

    @Test
    public void anAdComesBackFromAParcelWithItsSharedAdDataReadOnce() {
        PhotoAdvertisement ad = new PhotoAdvertisement();
        ad.mAdGroup = PhotoAdvertisement.AdGroup.FANS_TOP;
        ad.mLlsid = "llsid-1";
        ad.mCreativeId = 42L;
        ad.mHidePlayletBarSwitch = Boolean.TRUE;
        ad.mExpireTimestamp = null;
        ad.mBizSwitchInfo = new HashMap<>();
        ad.mBizSwitchInfo.put("a", false);
        ad.mManuUrls = Arrays.asList("u1", "u2");
        ad.mAdData = new PhotoAdvertisement.AdData();
        ad.mAdData.mH5Url = "https://h5";
        ad.mAdData.mPlayedReportRate = Arrays.asList(0.25, null);
        ad.mAdData.mSplashInfo = new SplashInfo();
        ad.mAdData.mSplashInfo.mSplashAdDuration = 5;
        ad.mAdLiveForFansTop = new PhotoAdvertisement.FanstopLiveInfo();
        ad.mAdLiveForFansTop.mAdData = ad.mAdData;
        ad.mAdLiveForFansTop.mExpireTimestamp = 99L;

        Parcel parcel = Parcel.obtain();
        new PhotoAdvertisement$$Parcelable(ad).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PhotoAdvertisement read = PhotoAdvertisement$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();

        assertEquals(PhotoAdvertisement.AdGroup.FANS_TOP, read.mAdGroup);
        assertEquals("llsid-1", read.mLlsid);
        assertEquals(42L, read.mCreativeId);
        assertTrue(read.mHidePlayletBarSwitch);
        assertNull(read.mExpireTimestamp);
        assertEquals(Boolean.FALSE, read.mBizSwitchInfo.get("a"));
        assertEquals(Arrays.asList("u1", "u2"), read.mManuUrls);
        assertEquals("https://h5", read.mAdData.mH5Url);
        assertEquals(Arrays.asList(0.25, null), read.mAdData.mPlayedReportRate);
        assertEquals(5, read.mAdData.mSplashInfo.mSplashAdDuration);
        assertEquals(Long.valueOf(99L), read.mAdLiveForFansTop.mExpireTimestamp);
        assertSame(read.mAdData, read.mAdLiveForFansTop.mAdData);
    }
}
