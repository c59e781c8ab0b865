package util;

import java.util.ArrayList;
import java.util.List;

/** A position over a list of items: the current item, moving forward one at a time. */
public class CursorBase<T> {
    public final List<T> items = new ArrayList<>();
    public int index;

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        index = 0;
    }

    public void moveNext() {
        if (index < items.size()) {
            index++;
        }
    }

    public int getIndex() {
        return index;
    }

    public int size() {
        return items.size();
    }

    /** The item at the cursor, null past the end. */
    public T current() {
        return index < items.size() ? items.get(index) : null;
    }
}
