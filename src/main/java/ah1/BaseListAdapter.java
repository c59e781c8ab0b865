package ah1;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list view adapter over a list of items.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final List<T> list;

    public BaseListAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }
}
