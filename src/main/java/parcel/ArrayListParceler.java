package parcel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Supplies a new ArrayList to CollectionParceler, so read keeps elements in their written order;
 * subclasses still read and write elements.
 */
public abstract class ArrayListParceler<T> extends CollectionParceler {
    @Override
    public Collection createCollection() {
        return new ArrayList();
    }
}
