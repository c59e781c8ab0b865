/*
 * Generic parceler that writes a map as an int entry count, then key and value pairs, with -1
 * meaning null. Subclasses choose the map in createMap and handle keys and values through the four
 * abstract methods. read and write must use the same key-then-value order, or every later entry is
 * misread.
 */
package parcel;

import android.os.Parcel;

import java.util.Map;

public abstract class MapParceler<K, V, M extends Map<K, V>>
        implements parceler.ContainerParceler<Map<K, V>, M> {
    @Override
    public M read(Parcel parcel) {
        final Map<K, V> value;
        int n = parcel.readInt();
        // Only -1 yields null; a count of 0 returns an empty map from createMap.
        if (n == -1) {
            value = null;
        } else {
            value = createMap();
            for (int i = 0; i < n; ++i) {
                // Java evaluates arguments left to right, so the key is read before its value,
                // matching write; a repeated key replaces the earlier value.
                value.put(readKey(parcel), readValue(parcel));
            }
        }
        return (M) value;
    }

    @Override
    public void write(Map<K, V> value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            // For {a=1, b=2} the stream is 2, a, 1, b, 2, with entries in the map's iteration
            // order.
            parcel.writeInt(value.size());
            for (Map.Entry<K, V> entry : value.entrySet()) {
                writeKey(entry.getKey(), parcel);
                writeValue(entry.getValue(), parcel);
            }
        }
    }

    public abstract M createMap();

    public abstract K readKey(Parcel parcel);

    public abstract void writeKey(K value, Parcel parcel);

    public abstract V readValue(Parcel parcel);

    public abstract void writeValue(V value, Parcel parcel);
}
