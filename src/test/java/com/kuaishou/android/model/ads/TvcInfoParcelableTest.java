package com.kuaishou.android.model.ads;

import app.gson2.GsonRegistry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvcInfoParcelableTest {

    @Test
    public void aTvcAdComesBackFromAParcelAndAHeaderReadsFromJson() throws Exception {
        PhotoAdvertisement.TvcInfo tvc = new PhotoAdvertisement.TvcInfo();
        tvc.mUrl = "https://v/tvc.mp4";
        tvc.mTransitionInfo = new PhotoAdvertisement.TransitionInfo();
        tvc.mTransitionInfo.mDurationMs = 800;
        tvc.mLiveStreamId = "live7";

        Parcel parcel = Parcel.obtain();
        new PhotoAdvertisement$TvcInfo$$Parcelable(tvc).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PhotoAdvertisement.TvcInfo read = PhotoAdvertisement$TvcInfo$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        assertEquals("https://v/tvc.mp4", read.mUrl);
        assertNull(read.mActionBarInfo);
        assertEquals(800, read.mTransitionInfo.mDurationMs);
        assertEquals("live7", read.mLiveStreamId);
        assertNull(read.mSourceDescription);

        PhotoAdvertisement.HeaderData header = GsonRegistry.gson.getAdapter(PhotoAdvertisement.HeaderData.class)
                .fromJson("{\"title\":\"Shop\",\"buttonText\":\"Go\",\"tags\":[{\"x\":1},{}],\"other\":3}");
        assertEquals("Shop", header.mTitle);
        assertEquals("Go", header.mButtonText);
        assertEquals(2, header.mLabels.size());
    }
}
