package com.kuaishou.android.model.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.kwai.framework.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareToFollowModelParcelableTest {

    @Test
    public void aSharerListedTwiceComesBackAsOneUserAndANullListStaysNull() {
        User user = new User("12", "Ann", "F", null, null);
        ShareToFollowModel model = new ShareToFollowModel();
        model.mCount = 2;
        model.mSharers.add(user);
        model.mSharers.add(user);

        Parcel parcel = Parcel.obtain();
        new ShareToFollowModel$$Parcelable(model).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ShareToFollowModel read = ShareToFollowModel$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();

        assertEquals(2, read.mCount);
        assertEquals("12,12", read.getSharerUserIds());
        assertSame(read.mSharers.get(0), read.mSharers.get(1));

        model.mSharers = null;
        parcel = Parcel.obtain();
        new ShareToFollowModel$$Parcelable(model).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertNull(ShareToFollowModel$$Parcelable.CREATOR.createFromParcel(parcel).getParcel().mSharers);
    }
}
