package parcel;

import java.util.Collection;
import java.util.TreeSet;

/**
 * Supplies a new TreeSet to CollectionParceler; elements must be mutually comparable and come back
 * sorted.
 */
public abstract class TreeSetParceler<T> extends CollectionParceler {
    @Override
    public Collection createCollection() {
        return new TreeSet();
    }
}
