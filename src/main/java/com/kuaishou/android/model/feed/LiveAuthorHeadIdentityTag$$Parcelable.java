/*
 * Writes a LiveAuthorHeadIdentityTag into an Android Parcel and rebuilds it, following the
 * Parceler wrapper pattern. The CREATOR and writeToParcel each start a fresh IdentityCollection
 * and hand off to the static read and write. Other wrappers can call those static methods with a
 * shared collection, so an instance met twice is stored once and restored as the same object. A
 * record is an identity int, then the icon array length (-1 for null), then each CDNUrl record,
 * then the title string; read must consume these in exactly the order write produces them.
 */
package com.kuaishou.android.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.CDNUrl$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LiveAuthorHeadIdentityTag$$Parcelable implements Parcelable, ParcelWrapper<LiveAuthorHeadIdentityTag> {
    public LiveAuthorHeadIdentityTag liveAuthorHeadIdentityTag;
    /**
     * Each unparcel starts with an empty identity collection, so shared references are resolved
     * only within a single parcel.
     */
    public static final Parcelable.Creator<LiveAuthorHeadIdentityTag$$Parcelable> CREATOR = new Parcelable.Creator<LiveAuthorHeadIdentityTag$$Parcelable>() {
        @Override
        public LiveAuthorHeadIdentityTag$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveAuthorHeadIdentityTag$$Parcelable(LiveAuthorHeadIdentityTag$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public LiveAuthorHeadIdentityTag$$Parcelable[] newArray(int size) {
            return new LiveAuthorHeadIdentityTag$$Parcelable[size];
        }
    };

    public LiveAuthorHeadIdentityTag$$Parcelable(LiveAuthorHeadIdentityTag tag) {
        liveAuthorHeadIdentityTag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(liveAuthorHeadIdentityTag, parcel, flags, new IdentityCollection());
    }

    public static LiveAuthorHeadIdentityTag read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An already known identity refers to an instance read earlier
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LiveAuthorHeadIdentityTag) identityMap.get(identity);
        }
        // Reserving a slot and filling it before any field is read registers the new instance
        // early, because the nested CDNUrl reads below use the same collection.
        int reservation = identityMap.reserve();
        LiveAuthorHeadIdentityTag tag = new LiveAuthorHeadIdentityTag();
        identityMap.put(reservation, tag);
        int count = parcel.readInt();
        CDNUrl[] urls;
        // A negative length marks a null array
        if (count < 0) {
            urls = null;
        } else {
            urls = new CDNUrl[count];
            for (int i = 0; i < count; i++) {
                urls[i] = CDNUrl$$Parcelable.read(parcel, identityMap);
            }
        }
        tag.mIconUrls = urls;
        tag.mTitle = parcel.readString();
        // Also registers the tag under the identity written in the parcel, which is the key that
        // later back-references look up.
        identityMap.put(identity, tag);
        return tag;
    }

    public static void write(LiveAuthorHeadIdentityTag tag, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this collection; otherwise only its
        // key is written, so a tag that appears twice costs a single int the second time.
        int key = identityMap.getKey(tag);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns and returns a new identity, which is written first so that read can
            // register the instance under the same number.
            parcel.writeInt(identityMap.put(tag));
            CDNUrl[] iconUrls = tag.mIconUrls;
            if (iconUrls == null) {
                // -1 is the null-array marker that read checks with count < 0; an empty array
                // writes 0 and reads back as an empty array, not as null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(iconUrls.length);
                CDNUrl[] urls = tag.mIconUrls;
                for (CDNUrl url : urls) {
                    CDNUrl$$Parcelable.write(url, parcel, flags, identityMap);
                }
            }
            parcel.writeString(tag.mTitle);
        }
    }

    @Override
    public LiveAuthorHeadIdentityTag getParcel() {
        return liveAuthorHeadIdentityTag;
    }
}
