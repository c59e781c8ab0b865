/*
 * Copies a RankMeta to and from an Android Parcel and wraps it so it can be passed where a
 * Parcelable is expected. writeToParcel and CREATOR each start a fresh IdentityCollection, and the
 * static write and read share that map through nested calls. An object met twice in one parcel is
 * written in full once and afterwards only by its integer key. Fields go out in a fixed order:
 * content, users, icon URLs, id, title, category. read must consume them in exactly that order.
 * Nested User and CDNUrl values are handed to their own static write and read with the same
 * identity map.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.User$$Parcelable;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.CDNUrl$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RankMeta$$Parcelable implements Parcelable, ParcelWrapper<RankMeta> {

    public RankMeta rankMeta$$0;

    public static final Parcelable.Creator<RankMeta$$Parcelable> CREATOR = new Parcelable.Creator<RankMeta$$Parcelable>() {

        @Override
        public RankMeta$$Parcelable createFromParcel(Parcel parcel) {
            return new RankMeta$$Parcelable(RankMeta$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RankMeta$$Parcelable[] newArray(int size) {
            return new RankMeta$$Parcelable[size];
        }

    };

    public RankMeta$$Parcelable(RankMeta rankMeta) {
        rankMeta$$0 = rankMeta;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rankMeta$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RankMeta rankMeta, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not been written yet in this parcel; any other
        // value makes the call write only that key as a back-reference.
        int identity = identityMap.getKey(rankMeta);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key is written ahead of the fields so that read can tell a full record from
            // a back-reference by its first int.
            identity = identityMap.put(rankMeta);
            parcel.writeInt(identity);
            parcel.writeString(rankMeta.mContent);
            if (rankMeta.mUsers == null) {
                // -1 marks a null list; an empty list writes 0 and no elements, so read can
                // restore null and empty as different values.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(rankMeta.mUsers.size());
                for (User user : rankMeta.mUsers) {
                    User$$Parcelable.write(user, parcel, flags, identityMap);
                }
            }
            if (rankMeta.mIconUrls == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(rankMeta.mIconUrls.length);
                for (CDNUrl cdnUrl : rankMeta.mIconUrls) {
                    // Each icon URL goes through the shared identity map, so the same CDNUrl
                    // object in two places is written once.
                    CDNUrl$$Parcelable.write(cdnUrl, parcel, flags, identityMap);
                }
            }
            parcel.writeString(rankMeta.mId);
            parcel.writeString(rankMeta.mTitle);
            parcel.writeString(rankMeta.mCategory);
        }
    }

    public static RankMeta read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map means the parcel holds only a back-reference here, so the
        // existing instance is returned and no fields are read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RankMeta) identityMap.get(identity);
        }
        // The new instance is registered under a reserved key before any nested User or CDNUrl is
        // read, so nested data that refers back resolves to this same object.
        int id = identityMap.reserve();
        RankMeta rankMeta = new RankMeta();
        identityMap.put(id, rankMeta);
        rankMeta.mContent = parcel.readString();
        ArrayList<User> userList = null;
        int userCount = parcel.readInt();
        // A negative count, as written for a null list, leaves the field null; a count of 0 gives
        // an empty list.
        if (userCount >= 0) {
            userList = new ArrayList<User>(userCount);
            for (int i = 0; i < userCount; i++) {
                userList.add(User$$Parcelable.read(parcel, identityMap));
            }
        }
        rankMeta.mUsers = userList;
        CDNUrl[] iconUrls = null;
        int iconUrlCount = parcel.readInt();
        if (iconUrlCount >= 0) {
            iconUrls = new CDNUrl[iconUrlCount];
            for (int i = 0; i < iconUrlCount; i++) {
                iconUrls[i] = CDNUrl$$Parcelable.read(parcel, identityMap);
            }
        }
        rankMeta.mIconUrls = iconUrls;
        rankMeta.mId = parcel.readString();
        rankMeta.mTitle = parcel.readString();
        rankMeta.mCategory = parcel.readString();
        // The instance is also stored under the key read from the parcel, so later back-references
        // carrying that key return this object.
        identityMap.put(identity, rankMeta);
        return rankMeta;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public RankMeta getParcel() {
        return rankMeta$$0;
    }

}
