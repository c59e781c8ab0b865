/*
 * Parcels a boolean array as an int length followed by the array, with -1 in place of the length
 * meaning null.
 */
package parcel;

import android.os.Parcel;

public class BooleanArrayParceler implements parceler.Parceler<boolean[]> {
    @Override
    public boolean[] read(Parcel parcel) {
        int n = parcel.readInt();
        // A -1 prefix from write restores null, which stays distinct from an empty array, whose
        // prefix is 0.
        if (n == -1) {
            return null;
        } else {
            final boolean[] value = new boolean[n];
            parcel.readBooleanArray(value);
            return value;
        }
    }

    @Override
    public void write(boolean[] value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            // The length comes first so read can size the array before filling it, e.g. {true,
            // false} writes 2, then the array.
            parcel.writeInt(value.length);
            parcel.writeBooleanArray(value);
        }
    }
}
