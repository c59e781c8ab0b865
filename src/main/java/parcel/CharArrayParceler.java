/*
 * Parcels a char array as an int length followed by the array, with a -1 length meaning null.
 */
package parcel;

import android.os.Parcel;

public class CharArrayParceler implements parceler.Parceler<char[]> {
    @Override
    public char[] read(Parcel parcel) {
        int n = parcel.readInt();
        // -1 restores null; a 0 prefix yields an empty array instead.
        if (n == -1) {
            return null;
        } else {
            final char[] value = new char[n];
            parcel.readCharArray(value);
            return value;
        }
    }

    @Override
    public void write(char[] value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            // read allocates from this count before filling, so the count must precede the array.
            parcel.writeInt(value.length);
            parcel.writeCharArray(value);
        }
    }
}
