/*
 * Writes a LiveComment into an Android Parcel and rebuilds it under Parceler's identity scheme. An
 * instance met twice in one parcel is written once and read back as the same object. The static
 * read and write share their IdentityCollection with the nested UserInfo wrapper, so references
 * among users and comments resolve together. A record is an identity int, then the UserInfo
 * record, then the content string, and read consumes them in that same order.
 */
package com.kuaishou.android.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.framework.model.user.UserInfo$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LiveComment$$Parcelable implements Parcelable, ParcelWrapper<LiveComment> {
    public LiveComment liveComment;
    public static final Parcelable.Creator<LiveComment$$Parcelable> CREATOR = new Parcelable.Creator<LiveComment$$Parcelable>() {
        @Override
        public LiveComment$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveComment$$Parcelable(LiveComment$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LiveComment$$Parcelable[] newArray(int size) {
            return new LiveComment$$Parcelable[size];
        }
    };

    public LiveComment$$Parcelable(LiveComment comment) {
        liveComment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(liveComment, parcel, flags, new IdentityCollection());
    }

    public static LiveComment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An already known identity refers to an instance read earlier
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LiveComment) identityMap.get(identity);
        }
        // The new comment is registered before its user info is read, because
        // UserInfo$$Parcelable.read works on the same collection.
        int reservation = identityMap.reserve();
        LiveComment comment = new LiveComment();
        identityMap.put(reservation, comment);
        comment.mUserInfo = UserInfo$$Parcelable.read(parcel, identityMap);
        comment.mContent = parcel.readString();
        // Mapping the parcel's identity to this instance lets later back-references in the same
        // parcel return this object.
        identityMap.put(identity, comment);
        return comment;
    }

    public static void write(LiveComment comment, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(comment);
        // A key other than -1 means this comment was already written to this parcel, so only its
        // key is written.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(comment));
            // The user record is written inline here, and its own identity handling decides
            // whether it goes out in full or as a key.
            UserInfo$$Parcelable.write(comment.mUserInfo, parcel, flags, identityMap);
            parcel.writeString(comment.mContent);
        }
    }

    @Override
    public LiveComment getParcel() {
        return liveComment;
    }
}
