package parcel;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Supplies a new LinkedList to CollectionParceler, so read restores elements in their written
 * order.
 */
public abstract class LinkedListParceler<T> extends CollectionParceler {
    @Override
    public Collection createCollection() {
        return new LinkedList();
    }
}
