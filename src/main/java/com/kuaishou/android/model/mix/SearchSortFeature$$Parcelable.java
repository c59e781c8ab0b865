/*
 * Moves a SearchSortFeature through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection and pass it to the static write and read, which other
 * Parcel code can also call with a shared collection. On first sight, write emits an identity int,
 * then the name, then the float list as a length followed by a flag and a value for each element.
 * read consumes the fields in exactly that order, so the two methods must change together. An
 * instance already in the collection is written or read as its id alone.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class SearchSortFeature$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<SearchSortFeature>
{

    /**
     * The wrapped instance: getParcel returns it and writeToParcel serializes it.
     */
    public SearchSortFeature searchSortFeature;

    public static final android.os.Parcelable.Creator<SearchSortFeature$$Parcelable> CREATOR = new Creator<SearchSortFeature$$Parcelable>() {


        @Override
        public SearchSortFeature$$Parcelable[] newArray(int size) {
            return new SearchSortFeature$$Parcelable[size] ;
        }

        @Override
        public SearchSortFeature$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchSortFeature$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

    }
    ;

    @Override
    public SearchSortFeature getParcel() {
        return searchSortFeature;
    }

    public SearchSortFeature$$Parcelable(SearchSortFeature feature) {
        searchSortFeature = feature;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(searchSortFeature, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static SearchSortFeature read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        List<Float> list = null;
        int i = parcel.readInt();
        // An already known id refers to an instance that was read before
        if (identityMap.containsKey(i)) {
            // A reserved id marks an instance whose read has not finished yet, so the loop is
            // reported instead of returning a half-built object.
            if (identityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchSortFeature) identityMap.get(i);
        }
        // The new instance is placed in the collection before its fields are read, in the same way
        // that write assigns the id before writing any field.
        int j = identityMap.reserve();
        SearchSortFeature feature = new SearchSortFeature();
        identityMap.put(j, feature);
        feature.mName = parcel.readString();
        j = parcel.readInt();
        // A negative size marks a null list
        if (j >= 0) {
            list = new ArrayList<>(j);
            for (int k = 0; k < j; k++) {
                // Each element is preceded by a flag int: a negative flag means a null Float,
                // otherwise a float follows. For example, [1.5, null] is laid out as 2, 1, 1.5,
                // -1.
                Float float1 = parcel.readInt() >= 0 ? parcel.readFloat() : null;
                list.add(float1);
            }
        }
        feature.mValue = list;
        // The instance is also stored under the id read from the parcel, so a later reference to
        // that id returns this same instance.
        identityMap.put(i, feature);
        return feature;
    }

    public static void write(SearchSortFeature feature, Parcel parcel, int flag, org.parceler.IdentityCollection identityMap) {
        int i = identityMap.getKey(feature);
        // -1 means the feature has not been written yet; otherwise only its earlier id is emitted,
        // and read resolves that id back to the matching instance.
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            // put registers the feature and returns its new id, which is written first so that
            // read can key the instance by it.
            parcel.writeInt(identityMap.put( feature));
            parcel.writeString(feature.mName);
            if (feature.mValue == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(feature.mValue.size());
                for(Float float1 : feature.mValue) {
                    if (float1 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeFloat(float1.floatValue());
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
