/*
 * An immutable set of three flags and an int limit, passed between components as a Parcelable.
 * writeToParcel writes four ints in the order firstFlag, limit, secondFlag, thirdFlag.
 * ParcelCreator.createFromParcel reads them back in that same order and turns any nonzero flag int
 * into true. Changing the order on either side scrambles the values on the other.
 */
package app.album.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import serialization.KeepForSerialization;

@KeepForSerialization
public final class ParcelableFlags implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion();
    public final boolean firstFlag;
    public final int limit;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public static final class ParcelCreator implements Parcelable.Creator {
        public Object[] newArray(int size) {
            return new ParcelableFlags[size];
        }

        public Object createFromParcel(Parcel parcel) {
            Object applyOneRefs = PatchProxy.applyOneRefs(parcel, this, ParcelCreator.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return applyOneRefs;
            }
            // thirdFlag starts true and is cleared only when the fourth int is 0. This gives the
            // same result as the nonzero test used for the other two flags.
            boolean thirdFlag = true;
            boolean firstFlag = parcel.readInt() != 0;
            int readInt = parcel.readInt();
            boolean secondFlag = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                thirdFlag = false;
            }
            return new ParcelableFlags(firstFlag, readInt, secondFlag, thirdFlag);
        }
    }

    public static final class Builder {
        public boolean firstFlag;
        /**
         * Fixed at -1, so every ParcelableFlags made from a Builder has limit -1. Only the
         * four-argument constructor or a parcel can set another value.
         */
        public final int limit = -1;
        public boolean secondFlag;
        public boolean thirdFlag;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public ParcelableFlags(Builder builder) {
        this(builder.firstFlag, builder.limit, builder.secondFlag, builder.thirdFlag);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The body runs when PatchProxy has no support for this class, or when its call returns
        // false.
        if (!PatchProxy.isSupport(ParcelableFlags.class) || !PatchProxy.applyVoidTwoRefs(parcel, Integer.valueOf(flags), this, ParcelableFlags.class, "1")) {
            parcel.writeInt(this.firstFlag ? 1 : 0);
            parcel.writeInt(this.limit);
            parcel.writeInt(this.secondFlag ? 1 : 0);
            parcel.writeInt(this.thirdFlag ? 1 : 0);
        }
    }

    public ParcelableFlags(boolean firstFlag, int limit, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.limit = limit;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
