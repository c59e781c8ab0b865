/*
 * Lets a for-each loop walk the child views attached to a RecyclerView LayoutManager, by index
 * from 0 up to getChildCount. The count is read again on every hasNext, so children added or
 * removed during iteration change where the walk stops.
 */
package recyclerlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public class ChildViewIterable implements Iterable<View> {

    public RecyclerView.LayoutManager layoutManager;

    public ChildViewIterable(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public Iterator<View> iterator() {
        return new Iterator<View>() {
            public int index = 0;

            @Override
            public boolean hasNext() {
                return index < layoutManager.getChildCount();
            }

            @Override
            public View next() {
                return layoutManager.getChildAt(index++);
            }
        };
    }
}
