package com.kuaishou.android.model.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.google.gson.Gson;
import com.kwai.framework.model.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveFeedModelAdaptersTest {

    @Test
    public void identityTagReadsItsIconArrayAndSkipsUnknownKeysAndNonObjects() throws Exception {
        LiveAuthorHeadIdentityTag$TypeAdapter adapter = new LiveAuthorHeadIdentityTag$TypeAdapter(new Gson());

        LiveAuthorHeadIdentityTag tag = adapter.fromJson(
                "{\"text\":\"top\",\"extra\":[1],\"iconUrls\":[{\"cdn\":\"a\",\"url\":\"u1\"},{\"cdn\":\"b\",\"url\":\"u2\"}]}");
        assertEquals("top", tag.mTitle);
        assertEquals(2, tag.mIconUrls.length);
        assertEquals("u2", tag.mIconUrls[1].mUrl);
        assertNull(adapter.fromJson("\"text\""));

        LiveAuthorHeadIdentityTag again = adapter.fromJson(adapter.toJson(tag));
        assertEquals("b", again.mIconUrls[1].mCdn);
    }

    @Test
    public void liveCommentGoesThroughAParcelWithItsUserAndKeepsSharedInstances() {
        LiveComment comment = new LiveComment();
        comment.mContent = "hello";
        comment.mUserInfo = new UserInfo();
        comment.mUserInfo.mHeadUrl = "head";

        Parcel parcel = Parcel.obtain();
        IdentityCollection written = new IdentityCollection();
        LiveComment$$Parcelable.write(comment, parcel, 0, written);
        LiveComment$$Parcelable.write(comment, parcel, 0, written);
        parcel.setDataPosition(0);
        IdentityCollection read = new IdentityCollection();
        LiveComment first = LiveComment$$Parcelable.read(parcel, read);
        LiveComment second = LiveComment$$Parcelable.read(parcel, read);
        parcel.recycle();

        assertEquals("hello", first.getContent());
        assertEquals("head", first.getIconUrl());
        assertEquals(1, first.getType());
        assertSame(first, second);
    }
}
