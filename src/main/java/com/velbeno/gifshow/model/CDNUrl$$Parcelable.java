/*
 * Static helpers that move a CDNUrl through a Parcel with an IdentityCollection, so an instance
 * met twice is written once and later only by key. Only mCdn and mUrl cross, in the same order
 * both ways; other fields read back at their defaults.
 */
package com.velbeno.gifshow.model;

import android.os.Parcel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/** Parceler wrapper of CDNUrl: the instance's identity, then its fields in order (-1 for null). */
public final class CDNUrl$$Parcelable {

    private CDNUrl$$Parcelable() {
    }

    public static CDNUrl read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while reading CDNUrl.");
            }
            return (CDNUrl) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CDNUrl value = new CDNUrl();
        identityMap.put(reservation, value);
        value.mCdn = parcel.readString();
        value.mUrl = parcel.readString();
        identityMap.put(identity, value);
        return value;
    }

    public static void write(CDNUrl value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        // Any key but -1 means the instance was written earlier; writing just that key lets read
        // hand back the same object.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(value));
            parcel.writeString(value.mCdn);
            parcel.writeString(value.mUrl);
        }
    }
}
