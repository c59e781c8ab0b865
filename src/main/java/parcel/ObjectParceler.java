/*
 * Parcels a single nullable object as an int marker then, when present, the object's own data
 * written by the subclass.
 */
package parcel;

import android.os.Parcel;

public abstract class ObjectParceler<T> implements parceler.Parceler<T> {
    @Override
    public T read(Parcel parcel) {
        // Only a -1 marker means null; any other int, and write always uses 1, is followed by the
        // element data.
        return (parcel.readInt() == -1) ? null : readElement(parcel);
    }

    @Override
    public void write(T value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            // The marker is needed even for non-null values, because read always consumes one int
            // before deciding.
            parcel.writeInt(1);
            writeElement(value, parcel);
        }
    }

    public abstract T readElement(Parcel parcel);

    public abstract void writeElement(T value, Parcel parcel);
}
