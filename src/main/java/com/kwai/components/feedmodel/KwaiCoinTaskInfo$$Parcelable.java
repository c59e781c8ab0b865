/*
 * Flattens a KwaiCoinTaskInfo into an Android Parcel and rebuilds it through the static write and
 * read methods. CREATOR and writeToParcel call these with a fresh IdentityCollection for each
 * pass. The parcel holds an id followed by seven fields in one fixed order, with two ints around
 * five strings. read must take the values in that same order, because nothing in the parcel marks
 * which field a value belongs to.
 */
package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class KwaiCoinTaskInfo$$Parcelable implements Parcelable, ParcelWrapper<KwaiCoinTaskInfo> {
    public KwaiCoinTaskInfo kwaiCoinTaskInfo$$0;

    public static final Parcelable.Creator<KwaiCoinTaskInfo$$Parcelable> CREATOR = new Parcelable.Creator<KwaiCoinTaskInfo$$Parcelable>() {
        public KwaiCoinTaskInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new KwaiCoinTaskInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public KwaiCoinTaskInfo$$Parcelable[] newArray(int size) {
            return new KwaiCoinTaskInfo$$Parcelable[size];
        }
    };

    public KwaiCoinTaskInfo$$Parcelable(KwaiCoinTaskInfo kwaiCoinTaskInfo$$2) {
        kwaiCoinTaskInfo$$0 = kwaiCoinTaskInfo$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(kwaiCoinTaskInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout after the id: mAmount, mActionUrl, mDialogTitle, mLogoUrl, mDialogSubTitle, mTitle,
     * mType. Any of the strings may be null. A new field has to be added at the same position in
     * both write and read.
     */
    public static void write(KwaiCoinTaskInfo kwaicointaskinfo, Parcel parcel, int flags, IdentityCollection identitymap) {
        // an instance already written is stored as a reference to its id
        int existingId = identitymap.getKey(kwaicointaskinfo);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        // The id returned by put is written first, so a later write of this object in the same
        // pass can emit just that id.
        parcel.writeInt(identitymap.put(kwaicointaskinfo));
        parcel.writeInt(kwaicointaskinfo.mAmount);
        parcel.writeString(kwaicointaskinfo.mActionUrl);
        parcel.writeString(kwaicointaskinfo.mDialogTitle);
        parcel.writeString(kwaicointaskinfo.mLogoUrl);
        parcel.writeString(kwaicointaskinfo.mDialogSubTitle);
        parcel.writeString(kwaicointaskinfo.mTitle);
        parcel.writeInt(kwaicointaskinfo.mType);
    }

    public static KwaiCoinTaskInfo read(Parcel parcel, IdentityCollection identitymap) {
        int parcelId = parcel.readInt();
        // a known id refers to an instance already read, unless it is still being built
        if (identitymap.containsKey(parcelId)) {
            if (!identitymap.isReserved(parcelId)) {
                return (KwaiCoinTaskInfo) identitymap.get(parcelId);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int id = identitymap.reserve();
        KwaiCoinTaskInfo kwaicointaskinfo = new KwaiCoinTaskInfo();
        // The empty instance enters the map under a freshly reserved id before any field is read.
        identitymap.put(id, kwaicointaskinfo);
        kwaicointaskinfo.mAmount = parcel.readInt();
        kwaicointaskinfo.mActionUrl = parcel.readString();
        kwaicointaskinfo.mDialogTitle = parcel.readString();
        kwaicointaskinfo.mLogoUrl = parcel.readString();
        kwaicointaskinfo.mDialogSubTitle = parcel.readString();
        kwaicointaskinfo.mTitle = parcel.readString();
        kwaicointaskinfo.mType = parcel.readInt();
        // Once all seven values are read, the object is also stored under the id that came from
        // the parcel, which is the key a later repeat of this instance carries.
        identitymap.put(parcelId, kwaicointaskinfo);
        return kwaicointaskinfo;
    }

    public KwaiCoinTaskInfo getParcel() {
        return kwaiCoinTaskInfo$$0;
    }
}
