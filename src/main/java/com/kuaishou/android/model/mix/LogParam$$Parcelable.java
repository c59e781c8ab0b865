/*
 * Carries a LogParam through an Android Parcel by writing its three fields in a fixed order:
 * mPrsid, mAppletPage, then mAuthorId. Each object is first given an integer identity from an
 * IdentityCollection. An object already seen is written as its identity alone, and read then
 * returns the instance already stored under that number. write and read must keep the same field
 * order, or values land in the wrong fields.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LogParam$$Parcelable implements Parcelable, ParcelWrapper<LogParam> {
    public static final Parcelable.Creator<LogParam$$Parcelable> CREATOR = new LogParamCreator();
    public LogParam logParam$$0;

    public static class LogParamCreator implements Parcelable.Creator<LogParam$$Parcelable> {
        public LogParam$$Parcelable[] newArray(int size) {
            return new LogParam$$Parcelable[size];
        }

        public LogParam$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a new IdentityCollection, so shared references
            // are resolved only within one parcel.
            return new LogParam$$Parcelable(LogParam$$Parcelable.read(parcel, new IdentityCollection()));
        }
    }

    public LogParam$$Parcelable(LogParam logParam) {
        this.logParam$$0 = logParam;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // parcel.ParcelWrapper
    public LogParam getParcel() {
        return this.logParam$$0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        write(this.logParam$$0, out, flags, new IdentityCollection());
    }

    public static LogParam read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity that is still reserved means the object refers back to itself while it
        // is being built, so the loop cannot be resolved and an exception is thrown.
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (LogParam) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // A slot is reserved and filled with the new instance before any field is read. The
        // instance is then also stored under the identity from the parcel.
        int identity2 = identityMap.reserve();
        LogParam singleton = new LogParam();
        identityMap.put(identity2, singleton);
        singleton.mPrsid = parcel.readString();
        singleton.mAppletPage = parcel.readString();
        singleton.mAuthorId = parcel.readLong();
        identityMap.put(identity, singleton);
        return singleton;
    }

    public static void write(LogParam logParam, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        int identity = parcelIdentityMap.getKey(logParam);
        // -1 means this object has not been written yet; any other value means only its identity
        // needs to go out.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the identity that read will take as its first int.
        parcel.writeInt(parcelIdentityMap.put(logParam));
        parcel.writeString(logParam.mPrsid);
        parcel.writeString(logParam.mAppletPage);
        parcel.writeLong(logParam.mAuthorId);
    }
}
