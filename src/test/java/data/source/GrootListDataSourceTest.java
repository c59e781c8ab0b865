package data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import listener.DataListener;
import model.BaseModel;

@RunWith(RobolectricTestRunner.class)
public class GrootListDataSourceTest {

    static class Item implements BaseModel {
        final String id;

        Item(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Item && ((Item) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return id;
        }
    }

    static class Recorder implements DataListener<Item> {
        final List<String> events = new ArrayList<>();

        @Override
        public void onItemsChanged(List<Item> items) {
            events.add("changed " + items.size());
        }

        @Override
        public void onItemRangeInserted(List<Item> items, int start, int count) {
            events.add("inserted " + start + "+" + count);
        }

        @Override
        public void onItemRangeRemoved(List<Item> items, int start, int count) {
            events.add("removed " + start + "+" + count);
        }

        @Override
        public void onItemRangeChanged(List<Item> items, int start, int count) {
            events.add("changed " + start + "+" + count);
        }
    }

    @Test
    public void filtersItemsAndTellsListenersOfEachRange() {
        GrootListDataSource<Item> source = new GrootListDataSource<>(
                Arrays.asList(new Item("a"), new Item("ad-1"), new Item("b")), item -> !item.id.startsWith("ad"));
        assertEquals(2, source.size());
        Recorder recorder = new Recorder();
        source.addListener(recorder);
        source.addListener(recorder);
        assertTrue(source.add(new Item("c")));
        assertFalse(source.add(new Item("a")));
        assertFalse(source.add(new Item("ad-2")));
        assertTrue(source.addAll(Arrays.asList(new Item("d"), new Item("b"), new Item("e"))));
        assertTrue(source.removeAll(Arrays.asList(new Item("b"), new Item("d"))));
        assertFalse(source.removeAll(Arrays.asList(new Item("zz"))));
        source.addSilently(new Item("f"));
        assertEquals(Arrays.asList("inserted 2+1", "inserted 3+2", "removed 1+3"), recorder.events);
        assertEquals("[a, c, e, f]", source.copyItems().toString());
        source.removeListener(recorder);
        source.notifyDataChanged();
        assertEquals(3, recorder.events.size());
    }
}
