/*
 * Accepts values of type T either one at a time or as a list.
 */
package app.album.config;

import java.util.List;

public interface BatchSink<T> {

    public void addItem(T t);

    public void addItems(List<? extends T> list);
}
