/*
 * Read access to items by position, with an item count and lookup of an item's index.
 */
package data.collection;

public interface ItemCollection<T> {
    T getItem(int i);

    int getItemsCount();

    int indexOf(T t);
}
