/*
 * Flattens a PhotoJudgementStatusInfo into an Android Parcel and rebuilds it through the static
 * write and read methods. CREATOR and writeToParcel call these with a fresh IdentityCollection for
 * each pass. The parcel holds an instance id and then four strings with the int mId in third
 * place. read must mirror that sequence exactly, because a Parcel carries no field names.
 */
package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoJudgementStatusInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoJudgementStatusInfo> {
    public PhotoJudgementStatusInfo photoJudgementStatusInfo$$0;

    public static final Parcelable.Creator<PhotoJudgementStatusInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoJudgementStatusInfo$$Parcelable>() {
        public PhotoJudgementStatusInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoJudgementStatusInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PhotoJudgementStatusInfo$$Parcelable[] newArray(int size) {
            return new PhotoJudgementStatusInfo$$Parcelable[size];
        }
    };

    public PhotoJudgementStatusInfo$$Parcelable(PhotoJudgementStatusInfo photoJudgementStatusInfo$$2) {
        photoJudgementStatusInfo$$0 = photoJudgementStatusInfo$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(photoJudgementStatusInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout after the id: mPreTitle, mActionUrl, mId, mTitle, mIconUrl. The int sits between
     * strings, so reordering either side alone would shift every later value into the wrong field.
     */
    public static void write(PhotoJudgementStatusInfo photojudgementstatusinfo, Parcel parcel, int flags, IdentityCollection identitymap) {
        // an instance already written is stored as a reference to its id
        int existingId = identitymap.getKey(photojudgementstatusinfo);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        // put returns the id assigned to this instance, and that id is written first so a repeat
        // write in this pass can refer back to it.
        parcel.writeInt(identitymap.put(photojudgementstatusinfo));
        parcel.writeString(photojudgementstatusinfo.mPreTitle);
        parcel.writeString(photojudgementstatusinfo.mActionUrl);
        parcel.writeInt(photojudgementstatusinfo.mId);
        parcel.writeString(photojudgementstatusinfo.mTitle);
        parcel.writeString(photojudgementstatusinfo.mIconUrl);
    }

    public static PhotoJudgementStatusInfo read(Parcel parcel, IdentityCollection identitymap) {
        int parcelId = parcel.readInt();
        // a known id refers to an instance already read, unless it is still being built
        if (identitymap.containsKey(parcelId)) {
            if (!identitymap.isReserved(parcelId)) {
                return (PhotoJudgementStatusInfo) identitymap.get(parcelId);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int id = identitymap.reserve();
        PhotoJudgementStatusInfo photojudgementstatusinfo = new PhotoJudgementStatusInfo();
        // The fresh instance is registered under a reserved id before any field is read.
        identitymap.put(id, photojudgementstatusinfo);
        photojudgementstatusinfo.mPreTitle = parcel.readString();
        photojudgementstatusinfo.mActionUrl = parcel.readString();
        // mId is the third value because write emits it third. Reading it in any other slot would
        // misalign the strings after it.
        photojudgementstatusinfo.mId = parcel.readInt();
        photojudgementstatusinfo.mTitle = parcel.readString();
        photojudgementstatusinfo.mIconUrl = parcel.readString();
        // With all five values read, the object is also stored under the parcel's id, which is
        // what a later reference to this instance in the stream carries.
        identitymap.put(parcelId, photojudgementstatusinfo);
        return photojudgementstatusinfo;
    }

    public PhotoJudgementStatusInfo getParcel() {
        return photoJudgementStatusInfo$$0;
    }
}
