package parcel;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Supplies a new LinkedHashSet to CollectionParceler, so read keeps the written element order and
 * drops repeats.
 */
public abstract class LinkedHashSetParceler<T> extends CollectionParceler {
    @Override
    public Collection createCollection() {
        return new LinkedHashSet();
    }
}
