package com.kwai.framework.model.user;

import android.os.Parcel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/** Parceler wrapper of UserInfo: the instance's identity, then its fields in order (-1 for null). */
public final class UserInfo$$Parcelable {

    private UserInfo$$Parcelable() {
    }

    public static UserInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected while reading UserInfo.");
            }
            return (UserInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        UserInfo value = new UserInfo();
        identityMap.put(reservation, value);
        value.mHeadUrl = parcel.readString();
        identityMap.put(identity, value);
        return value;
    }

    public static void write(UserInfo value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(value));
            parcel.writeString(value.mHeadUrl);
        }
    }
}
