/*
 * Generic parceler that writes a collection as an int count followed by each element, with -1
 * meaning null. Subclasses pick the concrete collection in createCollection and handle single
 * elements in readElement and writeElement. Reading must call readElement exactly as many times as
 * writeElement ran.
 */
package parcel;

import android.os.Parcel;

import java.util.Collection;

public abstract class CollectionParceler<T, C extends Collection<T>>
        implements parceler.ContainerParceler {
    @Override
    public Object read(Parcel parcel) {
        final C value;
        int n = parcel.readInt();
        // Only -1 means null; a count of 0 gives an empty collection from createCollection.
        if (n == -1) {
            value = null;
        } else {
            value = createCollection();
            // Elements are added in stream order, so a list keeps its order, while a set orders
            // them by its own rules.
            for (int i = 0; i < n; ++i) {
                value.add(readElement(parcel));
            }
        }
        return value;
    }

    @Override
    public void write(Object o, Parcel parcel) {
        // Unchecked cast: a value that is not the expected collection type fails here at run time.
        C value = (C) o;
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            // The count is size(), so for a three-element list the stream is 3, then three
            // elements in iteration order.
            parcel.writeInt(value.size());
            for (T elem : value) {
                writeElement(elem, parcel);
            }
        }
    }

    public abstract C createCollection();

    public abstract T readElement(Parcel parcel);

    public abstract void writeElement(T value, Parcel parcel);
}
