/*
 * Reads and writes a UserInfo to a Parcel with Parceler's identity scheme: an instance appears
 * once as its identity plus its fields, and later occurrences as the identity alone. read must
 * mirror the order write uses: head URL, id, name, then the CDN list.
 */
package com.kwai.framework.model.user;

import android.os.Parcel;

import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.CDNUrl$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/** Parceler wrapper of UserInfo: the instance's identity, then its fields in order (-1 for null). */
public final class UserInfo$$Parcelable {

    private UserInfo$$Parcelable() {
    }

    public static UserInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already seen returns the earlier instance, unless it is only reserved, which
        // means a loop back into a UserInfo still being read.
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
        value.mId = parcel.readString();
        value.mName = parcel.readString();
        // -1 means a null array and 0 an empty one; each entry goes through the CDNUrl reader with
        // the same identity map, so a shared CDNUrl comes back as one instance.
        int count = parcel.readInt();
        if (count >= 0) {
            value.mHeadUrls = new CDNUrl[count];
            for (int i = 0; i < count; i++) {
                value.mHeadUrls[i] = CDNUrl$$Parcelable.read(parcel, identityMap);
            }
        }
        identityMap.put(identity, value);
        return value;
    }

    public static void write(UserInfo value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        // Already written in this parcel, so the identity alone is enough.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(value));
            parcel.writeString(value.mHeadUrl);
            parcel.writeString(value.mId);
            parcel.writeString(value.mName);
            // Null is written as -1 and distinct from an empty array's count of 0.
            if (value.mHeadUrls == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.mHeadUrls.length);
                for (CDNUrl url : value.mHeadUrls) {
                    CDNUrl$$Parcelable.write(url, parcel, flags, identityMap);
                }
            }
        }
    }
}
