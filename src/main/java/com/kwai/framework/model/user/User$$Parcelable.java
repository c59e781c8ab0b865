/*
 * Flattens a User into an Android Parcel and rebuilds it, as a Parceler wrapper. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand it to the static write and read, which
 * must visit the same fields in the same order. The shared collection lets a user met twice in one
 * parcel be written once and read back as the same instance.
 */
package com.kwai.framework.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel form of a User: identity first, then its fields; a user seen before is written as its identity only. */
public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {
    /**
     * The wrapped user, returned by getParcel and written by writeToParcel.
     */
    public User user$$0;

    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map per parcel, so the identities that write numbered are matched
            // from scratch here.
            return new User$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };

    public User$$Parcelable(User user) {
        user$$0 = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(user$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a user not yet written in this parcel; any other value means only
        // its identity goes out, and read returns the instance it already built.
        int identity = identityMap.getKey(user);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the next identity, written before the fields because read takes it first.
        parcel.writeInt(identityMap.put(user));
        parcel.writeString(user.mId);
        // The enum goes as its constant name and null as a null string; read maps it back with
        // valueOf, so renaming a constant breaks parcels written earlier.
        parcel.writeString(user.mFollowStatus == null ? null : user.mFollowStatus.name());
        parcel.writeString(user.mName);
        parcel.writeString(user.mSex);
        // Booleans go as 1 or 0; read treats only 1 as true.
        parcel.writeInt(user.mFriend ? 1 : 0);
        parcel.writeInt(user.mVisitorBeFollowed ? 1 : 0);
        parcel.writeInt(user.mIsHiddenUser ? 1 : 0);
        parcel.writeInt(user.mFavorited ? 1 : 0);
        parcel.writeString(user.mHeadUrl);
        // A -1 marker for no detail, otherwise 1 followed by the icon type; read keys on the
        // marker being non-negative.
        if (user.mVerifiedDetail == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(user.mVerifiedDetail.mIconType);
        }
    }

    public static User read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to a user still being read, so meeting it means that
            // user refers back to itself before it is finished.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) identityMap.get(identity);
        }
        // The new user is registered under a reservation before its fields are read, then stored
        // under the parcel's identity once complete.
        int reservation = identityMap.reserve();
        User user = new User();
        identityMap.put(reservation, user);
        user.mId = parcel.readString();
        String followStatus = parcel.readString();
        user.mFollowStatus = followStatus == null ? null : User.FollowStatus.valueOf(followStatus);
        user.mName = parcel.readString();
        user.mSex = parcel.readString();
        user.mFriend = parcel.readInt() == 1;
        user.mVisitorBeFollowed = parcel.readInt() == 1;
        user.mIsHiddenUser = parcel.readInt() == 1;
        user.mFavorited = parcel.readInt() == 1;
        user.mHeadUrl = parcel.readString();
        if (parcel.readInt() >= 0) {
            user.mVerifiedDetail = new UserVerifiedDetail();
            user.mVerifiedDetail.mIconType = parcel.readInt();
        }
        identityMap.put(identity, user);
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public User getParcel() {
        return user$$0;
    }
}
