/*
 * Moves a SortFeature through an Android Parcel as an identity int followed, on first appearance,
 * by the name and a single float. writeToParcel and createFromParcel start a fresh
 * IdentityCollection, while the static read and write let an enclosing object share one. An
 * instance already in the collection travels as its id only.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

public class SortFeature$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<SortFeature>
{

    public SortFeature sortFeature;

    public static final android.os.Parcelable.Creator<SortFeature$$Parcelable> CREATOR = new Creator<SortFeature$$Parcelable>() {


        @Override
        public SortFeature$$Parcelable[] newArray(int p0) {
            return new SortFeature$$Parcelable[p0] ;
        }

        @Override
        public SortFeature$$Parcelable createFromParcel(Parcel parcel) {
            return new SortFeature$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

    }
    ;

    @Override
    public SortFeature getParcel() {
        return sortFeature;
    }

    public SortFeature$$Parcelable(SortFeature feature) {
        sortFeature = feature;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sortFeature, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static SortFeature read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int i = parcel.readInt();
        // An already known id refers to an instance that was read before
        if (identityMap.containsKey(i)) {
            // A reserved id belongs to an instance still being read, so the loop is reported
            // instead of returning it.
            if (identityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SortFeature) identityMap.get(i);
        }
        // The instance is registered before its fields are read, matching write, which assigns the
        // id before writing any field.
        int j = identityMap.reserve();
        SortFeature feature = new SortFeature();
        identityMap.put(j, feature);
        feature.mName = parcel.readString();
        // mValue is a primitive, so no null marker precedes it; exactly one float follows the
        // name, the same order write uses.
        feature.mValue = parcel.readFloat();
        identityMap.put(i, feature);
        return feature;
    }

    public static void write(SortFeature feature, Parcel parcel, int flag, org.parceler.IdentityCollection identityMap) {
        int i = identityMap.getKey(feature);
        // A known feature is written as its id alone, and read resolves that id to the instance it
        // already built.
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identityMap.put(feature));
            parcel.writeString(feature.mName);
            parcel.writeFloat(feature.mValue);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
