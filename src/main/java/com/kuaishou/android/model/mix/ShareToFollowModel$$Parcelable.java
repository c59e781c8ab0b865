/*
 * Moves a ShareToFollowModel through an Android Parcel. Each sharer is delegated to
 * User$$Parcelable with the same IdentityCollection, so a user that repeats in the list, or is
 * shared with other objects in the same parcel, is written once and read back as one instance. The
 * layout is an identity int, the count, then the sharer list length (-1 for null) followed by each
 * user. writeToParcel and createFromParcel start a fresh collection, while the static read and
 * write let an enclosing object pass its own.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.User$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class ShareToFollowModel$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<ShareToFollowModel>
{

    public ShareToFollowModel shareToFollowModel;

    public static final android.os.Parcelable.Creator<ShareToFollowModel$$Parcelable> CREATOR = new Creator<ShareToFollowModel$$Parcelable>() {


        @Override
        public ShareToFollowModel$$Parcelable[] newArray(int p0) {
            return new ShareToFollowModel$$Parcelable[p0] ;
        }

        @Override
        public ShareToFollowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ShareToFollowModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

    }
    ;

    @Override
    public ShareToFollowModel getParcel() {
        return shareToFollowModel;
    }

    public ShareToFollowModel$$Parcelable(ShareToFollowModel model) {
        shareToFollowModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareToFollowModel, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static ShareToFollowModel read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int i = parcel.readInt();
        // An already known id refers to an instance that was read before
        if (identityMap.containsKey(i)) {
            // A reserved id belongs to an instance whose read has not finished, so the loop is
            // reported instead of returning a partly filled model.
            if (identityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShareToFollowModel) identityMap.get(i);
        }
        List<User> list;
        // The model is registered before the users are read, because those reads share the same
        // collection.
        int k = identityMap.reserve();
        ShareToFollowModel model = new ShareToFollowModel();
        identityMap.put(k, model);
        model.mCount = parcel.readInt();
        // k is reused here for the list size; the instance is already stored, so the reserved id
        // is no longer needed.
        k = parcel.readInt();
        // A negative size marks a null list
        if (k < 0) {
            list = null;
        } else {
            list = new ArrayList<>(k);
            for (int l = 0; l < k; l++) {
                // Passing identityMap lets a user seen earlier in the parcel come back as the same
                // instance.
                list.add(User$$Parcelable.read(parcel, identityMap));
            }
        }
        model.mSharers = list;
        // The model is also stored under the id from the parcel, so later references to that id
        // return this model.
        identityMap.put(i, model);
        return model;
    }

    public static void write(ShareToFollowModel model, Parcel parcel, int flag, org.parceler.IdentityCollection identityMap) {
        int i = identityMap.getKey(model);
        // -1 means the model is new to this collection; otherwise only its earlier id is written.
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeInt(model.mCount);
            if (model.mSharers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.mSharers.size());
                for(User user : model.mSharers) {
                    // Users are written in list order. A user already in identityMap is written as
                    // its id only.
                    User$$Parcelable.write(user, parcel, flag, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
