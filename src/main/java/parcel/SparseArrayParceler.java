/*
 * Parcels a SparseArray as an int count followed by key and element pairs, with -1 meaning null.
 * Subclasses write and read only the elements; this class handles the int keys.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseArray;

public abstract class SparseArrayParceler<T> implements parceler.Parceler {
    @Override
    public Object read(Parcel parcel) {
        final SparseArray<T> value;
        int n = parcel.readInt();
        // Any negative count means null here, not just the -1 that write emits.
        if (n < 0) {
            value = null;
        } else {
            // Capacity n avoids regrowing while the n pairs are added.
            value = new SparseArray<>(n);
            for (int i = 0; i < n; ++i) {
                // The key int is read before the element, matching write; append suits keys that
                // arrive in ascending order, which keyAt order gives.
                value.append(parcel.readInt(), readElement(parcel));
            }
        }
        return value;
    }

    @Override
    public void write(Object o, Parcel parcel) {
        SparseArray<T> value = (SparseArray<T>) o;
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(value.size());
            // SparseArray index order is ascending key order, e.g. keys 5 and 2 are written as 2
            // then 5.
            for (int i = 0; i < value.size(); ++i) {
                parcel.writeInt(value.keyAt(i));
                writeElement(value.valueAt(i), parcel);
            }
        }
    }

    public abstract T readElement(Parcel parcel);

    public abstract void writeElement(T value, Parcel parcel);
}
