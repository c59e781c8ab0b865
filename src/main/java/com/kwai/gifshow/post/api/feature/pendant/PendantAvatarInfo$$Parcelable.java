/*
 * Parceler wrapper that moves a PendantAvatarInfo through an Android Parcel. write emits an
 * identity number and, the first time an object is seen, its four strings. read takes the number
 * back and either returns the instance already built for it or reads the strings and builds a new
 * one through the constructor. Both sides rely on an IdentityCollection that lasts for one parcel
 * operation, so repeated references within it map to one instance.
 */
package com.kwai.gifshow.post.api.feature.pendant;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PendantAvatarInfo$$Parcelable implements Parcelable, ParcelWrapper<PendantAvatarInfo> {

    public PendantAvatarInfo pendantAvatarInfo$$0;

    public static final Parcelable.Creator<PendantAvatarInfo$$Parcelable> CREATOR = new Creator<PendantAvatarInfo$$Parcelable>() {

        @Override
        public PendantAvatarInfo$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per call means instances are shared only within this one
            // parcel, not across separate reads.
            return new PendantAvatarInfo$$Parcelable(PendantAvatarInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PendantAvatarInfo$$Parcelable[] newArray(int size) {
            return new PendantAvatarInfo$$Parcelable[size];
        }

    };

    public PendantAvatarInfo$$Parcelable(PendantAvatarInfo pendantAvatarInfo$$2) {
        pendantAvatarInfo$$0 = pendantAvatarInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pendantAvatarInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PendantAvatarInfo pendantAvatarInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Example: writing the same object twice with one map emits its id plus four strings the
        // first time and only the id the second time.
        int identity = identityMap.getKey(pendantAvatarInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(pendantAvatarInfo));
            // This string order must match the read order below, or the fields come back swapped.
            parcel.writeString(pendantAvatarInfo.avatarUrl);
            parcel.writeString(pendantAvatarInfo.pendantUrl);
            parcel.writeString(pendantAvatarInfo.title);
            parcel.writeString(pendantAvatarInfo.subTitle);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PendantAvatarInfo getParcel() {
        return pendantAvatarInfo$$0;
    }

    public static PendantAvatarInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id means that object is still being built further up the stack, so
            // returning it would hand back an unfinished object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PendantAvatarInfo) identityMap.get(identity);
            }
        } else {
            // Reserving before the strings are read marks this id as in progress for the loop
            // check above.
            int key = identityMap.reserve();
            String avatarUrl = parcel.readString();
            String pendantUrl = parcel.readString();
            String title = parcel.readString();
            String subTitle = parcel.readString();
            PendantAvatarInfo pendantAvatarInfo = new PendantAvatarInfo(avatarUrl, pendantUrl, title, subTitle);
            identityMap.put(key, pendantAvatarInfo);
            identityMap.put(identity, pendantAvatarInfo);
            return pendantAvatarInfo;
        }
    }

}
