/*
 * Returns the element of type T at a given index.
 */
package app.media.data;

public interface IndexedSource<T> {

    T getItemAt(int index);
}
