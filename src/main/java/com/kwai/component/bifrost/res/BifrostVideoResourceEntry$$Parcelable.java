/*
 * Converts a BifrostVideoResourceEntry to and from an Android Parcel, using Parceler's
 * IdentityCollection to track which objects are already written. The instance methods
 * writeToParcel and CREATOR each start a fresh collection and hand off to the static write and
 * read. Other wrappers can call write and read directly with a shared collection. An entry is
 * written in full only the first time it is seen; after that only its key is written. read must
 * consume fields in exactly the order write produces them.
 */
package com.kwai.component.bifrost.res;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class BifrostVideoResourceEntry$$Parcelable
    implements Parcelable, ParcelWrapper<com.kwai.component.bifrost.res.BifrostVideoResourceEntry>
{

    /**
     * Android calls this to rebuild the wrapper, and each call gets its own IdentityCollection, so
     * keys resolve only within that one parcel.
     */
    public static final Parcelable.Creator<BifrostVideoResourceEntry$$Parcelable> CREATOR = new Parcelable.Creator<BifrostVideoResourceEntry$$Parcelable>() {
        @Override
        public BifrostVideoResourceEntry$$Parcelable createFromParcel(Parcel parcel) {
            return new BifrostVideoResourceEntry$$Parcelable(BifrostVideoResourceEntry$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BifrostVideoResourceEntry$$Parcelable[] newArray(int size) {
            return new BifrostVideoResourceEntry$$Parcelable[size];
        }
    };
    public com.kwai.component.bifrost.res.BifrostVideoResourceEntry bifrostVideoResourceEntry;

    public BifrostVideoResourceEntry$$Parcelable(com.kwai.component.bifrost.res.BifrostVideoResourceEntry entry) {
        bifrostVideoResourceEntry = entry;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.kwai.component.bifrost.res.BifrostVideoResourceEntry$$Parcelable.write(bifrostVideoResourceEntry, parcel, flags, new IdentityCollection());
    }

    public static void write(com.kwai.component.bifrost.res.BifrostVideoResourceEntry entry, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this collection has not seen the entry yet. For example, writing
        // the same entry twice with one collection emits key and fields the first time and only
        // the key the second time.
        int identity = identityMap.getKey(entry);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(entry));
            parcel.writeInt(entry.mHeight);
            parcel.writeInt(entry.mGravity);
            parcel.writeInt(entry.mWidth);
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(entry.mWarmUpNecessary? 1: 0);
            parcel.writeString(entry.mFileExtension);
            // A null list is written as size -1 so read can restore null separately from an empty
            // list, which is written as size 0.
            if (entry.mUrls == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(entry.mUrls.size());
                Iterator iterator = entry.mUrls.iterator();
                while (iterator.hasNext()) {
                    String url = (((String) iterator.next()));
                    parcel.writeString(url);
                }
            }
            parcel.writeInt(entry.mEnableWarmup? 1: 0);
            parcel.writeInt(entry.mType);
        }
    }

    @Override
    public com.kwai.component.bifrost.res.BifrostVideoResourceEntry getParcel() {
        return bifrostVideoResourceEntry;
    }

    public static com.kwai.component.bifrost.res.BifrostVideoResourceEntry read(Parcel parcel, IdentityCollection identityMap) {
        com.kwai.component.bifrost.res.BifrostVideoResourceEntry entry;
        int identity = parcel.readInt();
        // A key already in the map means this instance was rebuilt earlier in the same parcel, so
        // the existing object is reused and shared references survive.
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still being built, so reaching it again
            // means the graph refers back to itself.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                entry = ((com.kwai.component.bifrost.res.BifrostVideoResourceEntry) identityMap.get(identity));
            }
        } else {
            // The new entry is registered under a reserved key before any field is read. After the
            // fields are read, it is also registered under the key from the parcel, so later
            // back-references resolve to this instance.
            int key = identityMap.reserve();
            entry = new com.kwai.component.bifrost.res.BifrostVideoResourceEntry();
            identityMap.put(key, entry);
            // The order is height, gravity, width, warm-up-necessary, extension, urls,
            // enable-warmup, type, and it must match write one for one.
            entry.mHeight = parcel.readInt();
            entry.mGravity = parcel.readInt();
            entry.mWidth = parcel.readInt();
            entry.mWarmUpNecessary = parcel.readInt()==1;
            entry.mFileExtension = parcel.readString();
            int size = parcel.readInt();
            ArrayList<String> list;
            // Any negative size, such as the -1 written for null, restores a null list.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);
                for (int i = 0; i < size; i++) list.add(parcel.readString());
            }
            entry.mUrls = list;
            entry.mEnableWarmup = parcel.readInt()==1;
            entry.mType = parcel.readInt();
            identityMap.put(identity, entry);
        }
        return entry;
    }
}
