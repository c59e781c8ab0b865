package parcel;

import java.util.Collection;
import java.util.HashSet;

/**
 * Supplies a new HashSet to CollectionParceler; read does not keep the written order.
 */
public abstract class HashSetParceler<T> extends CollectionParceler {
    @Override
    public Collection createCollection() {
        return new HashSet();
    }
}
