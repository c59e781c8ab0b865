/*
 * Writes a SurveyReason to an Android Parcel and rebuilds it from one, using an IdentityCollection
 * so that an instance already written in the same pass is sent as only its integer key.
 * writeToParcel and the CREATOR each start a fresh collection and hand off to the static write and
 * read methods. Those two methods must handle the fields in the same order: score, score id,
 * toast, text.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SurveyReason$$Parcelable implements Parcelable, ParcelWrapper<SurveyReason> {
    
    public SurveyReason surveyReason$$0;

    public static final Parcelable.Creator<SurveyReason$$Parcelable> CREATOR = new Creator<SurveyReason$$Parcelable>() {

        @Override
        public SurveyReason$$Parcelable[] newArray(int size) {
            return new SurveyReason$$Parcelable[size];
        }
        @SuppressWarnings("unchecked")
        @Override
        public SurveyReason$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A new identity map for each unparcel means a key read here can only refer back to
            // instances inside this one parcel.
            return new SurveyReason$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }
    }
    ;

    public SurveyReason$$Parcelable(SurveyReason reason$$4) {
        surveyReason$$0 = reason$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(surveyReason$$0, parcel$$1, flags, new IdentityCollection());
    }


    public static void write(SurveyReason reason$$0, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is written and the reader resolves it to the same object.
        int identity$$0 = identityMap$$0.getKey(reason$$0);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            // On first sighting, put assigns a new key, which is written ahead of the fields.
            int integer$$2 = identityMap$$0.put(reason$$0);
            parcel$$2.writeInt(integer$$2);
            parcel$$2.writeInt(reason$$0.mScore);
            parcel$$2.writeString(reason$$0.mScoreId);
            parcel$$2.writeString(reason$$0.mToast);
            parcel$$2.writeString(reason$$0.mText);
        }
    }


    public static SurveyReason read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$0 = parcel$$3.readInt();
        // A known id refers either to an object already rebuilt, which is returned as is, or to
        // one still being filled in, which is rejected.
        if (identityMap$$1.containsKey(nextId$$0)) {
            if (identityMap$$1.isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SurveyReason) identityMap$$1.get(nextId$$0);
        }
        // The reserved slot holds the new object while its fields are read. Afterwards the object
        // is stored under the parcel's key so later back-references find it.
        int realId$$0 = identityMap$$1.reserve();
        SurveyReason reason$$0 = new SurveyReason();
        identityMap$$1.put(realId$$0, reason$$0);
        // The read order must match the write order above, or strings would land in the wrong
        // fields.
        reason$$0.mScore = parcel$$3.readInt();
        reason$$0.mScoreId = parcel$$3.readString();
        reason$$0.mToast = parcel$$3.readString();
        reason$$0.mText = parcel$$3.readString();
        identityMap$$1.put(nextId$$0, reason$$0);
        return reason$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SurveyReason getParcel() {
        return surveyReason$$0;
    }

}
