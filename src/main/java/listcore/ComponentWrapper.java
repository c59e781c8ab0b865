package listcore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * One component's part of a list: its items, and the list position where they start.
 */
public class ComponentWrapper {
    public final DataSource dataSource;
    private final MutableLiveData<Integer> positionOffset;

    public ComponentWrapper(List<?> items, int offset) {
        positionOffset = new MutableLiveData<>(offset);
        dataSource = new DataSource(new Items(items, positionOffset));
    }

    public LiveData<Integer> getPositionOffset() {
        return positionOffset;
    }

    public int getItemCount() {
        return dataSource.getItems().list.size();
    }

    /** The item at a component-local index, or null outside the items. */
    public Object getItem(int index) {
        List<?> list = dataSource.getItems().list;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static class DataSource {
        private final Items items;

        public DataSource(Items items) {
            this.items = items;
        }

        public Items getItems() {
            return items;
        }
    }

    public static class Items {
        final List<?> list;
        private final LiveData<Integer> offset;

        Items(List<?> list, LiveData<Integer> offset) {
            this.list = list;
            this.offset = offset;
        }

        /** Whether a list position falls on one of these items. */
        public boolean containsPosition(int position) {
            int start = offset.getValue();
            return position >= start && position < start + list.size();
        }
    }
}
