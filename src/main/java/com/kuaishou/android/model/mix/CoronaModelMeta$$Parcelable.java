/*
 * Carries a CoronaModelMeta across an Android Parcel using Parceler's identity scheme.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read, which must keep the same field order. The first time an instance is written it gets a
 * new identity int followed by its fields. A later occurrence writes only that int, which read
 * resolves back to the same object. The VIP info travels as a Java-serialized object and the
 * experiment params as JSON text.
 */
package com.kuaishou.android.model.mix;

import corona.CoronaFeedVipInfo;
import com.google.gson.JsonParser;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CoronaModelMeta$$Parcelable implements Parcelable, ParcelWrapper<CoronaModelMeta> {
    public CoronaModelMeta coronaModelMeta$$0;

    public static final Parcelable.Creator<CoronaModelMeta$$Parcelable> CREATOR = new Parcelable.Creator<CoronaModelMeta$$Parcelable>() {
        public CoronaModelMeta$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new CoronaModelMeta$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public CoronaModelMeta$$Parcelable[] newArray(int size) {
            return new CoronaModelMeta$$Parcelable[size];
        }
    };

    public CoronaModelMeta$$Parcelable(CoronaModelMeta coronaModelMeta$$2) {
        coronaModelMeta$$0 = coronaModelMeta$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(coronaModelMeta$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(CoronaModelMeta coronaModelMeta$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$1) {
        // getKey yields -1 when this instance has not yet been written through this collection,
        // which selects the full-write branch.
        int identity$$2 = identityMap$$1.getKey(coronaModelMeta$$1);
        if (identity$$2 != -1) {
            parcel$$2.writeInt(identity$$2);
        } else {
            // put assigns and returns a fresh identity, written ahead of the fields so read can
            // register the object under the same number.
            parcel$$2.writeInt(identityMap$$1.put(coronaModelMeta$$1));
            // The order, serializable first and then string, must match read exactly or the fields
            // would be misread.
            parcel$$2.writeSerializable(coronaModelMeta$$1.mCoronaFeedVipInfo);
            // A null JsonObject is written as a null string so read restores null instead of
            // parsing.
            parcel$$2.writeString(coronaModelMeta$$1.mCoronaExpParams == null ? null : coronaModelMeta$$1.mCoronaExpParams.toString());
        }
    }

    public static CoronaModelMeta read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3.readInt();
        // A known identity is either a finished instance, returned as the shared reference, or one
        // still reserved mid-build, which means a loop.
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CoronaModelMeta) identityMap$$2.get(identity$$2);
        }
        // The empty instance is registered under a reservation before its fields are read, so
        // nested lookups find it.
        int reservation$$0 = identityMap$$2.reserve();
        CoronaModelMeta coronaModelMeta$$2 = new CoronaModelMeta();
        identityMap$$2.put(reservation$$0, coronaModelMeta$$2);
        coronaModelMeta$$2.mCoronaFeedVipInfo = (CoronaFeedVipInfo)parcel$$3.readSerializable();
        // The text is always a JsonObject's toString from write, so getAsJsonObject gets an object
        // back.
        String expParams = parcel$$3.readString(); coronaModelMeta$$2.mCoronaExpParams = expParams == null ? null : JsonParser.parseString(expParams).getAsJsonObject();
        // Maps the identity written by write to the finished instance, so later references to it
        // in this parcel resolve to this object.
        identityMap$$2.put(identity$$2, coronaModelMeta$$2);
        return coronaModelMeta$$2;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public CoronaModelMeta getParcel() {
        return coronaModelMeta$$0;
    }
}
