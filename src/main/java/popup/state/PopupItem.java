/*
 * Describes a popup type through key lookup, priority calculation from dynamic and background
 * flags, and a settable item queue.
 */
package popup.state;

import com.kwai.library.widget.popup.common.Popup;

import java.util.List;

import popup.queue.QueueFactory;

public interface PopupItem<T extends Popup> {

    String getKey(T item);

    int calculatePriority(T item, boolean isDynamic, boolean visitedBackground);

    void setQueue(List<? extends T> itemKeys);

    QueueFactory<T> getQueue();

    int getPriority();

}
