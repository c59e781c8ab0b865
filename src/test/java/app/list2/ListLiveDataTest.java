package app.list2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.velbeno.gifshow.base.livedata.UpdateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListLiveDataTest {

    @Test
    public void observersSeeWhatChangedAndWhere() {
        ListLiveData<String> data = new ListLiveData<>();
        List<UpdateType> seen = new ArrayList<>();
        data.observeForever(holder -> seen.add(holder.getUpdateType()));
        data.replaceAll(Arrays.asList("a", "b", "c"));
        data.insert("x", 1);
        assertEquals(1, data.getValue().getPosition());
        data.setItem(2, "y");
        data.removeAt(0);
        assertEquals(Arrays.asList("x", "y", "c"), data.getItems());
        assertEquals(Arrays.asList(UpdateType.CHANGE_ALL, UpdateType.CHANGE_ALL, UpdateType.ADD,
                UpdateType.CHANGE, UpdateType.REMOVE_AT), seen);
    }

    @Test
    public void outOfRangeSetAndBatchedInsertsSendNothing() {
        ListLiveData<String> data = new ListLiveData<>();
        data.replaceAll(Arrays.asList("a"));
        List<Object> seen = new ArrayList<>();
        data.observeForever(seen::add);
        seen.clear();
        data.setItem(5, "z");
        data.batching = true;
        data.insert("b", 1);
        data.insert("c", 0);
        assertEquals(0, seen.size());
        assertEquals(2, data.pendingCount);
        assertEquals(1, data.pendingIndex);
        assertEquals(null, data.getItem(9));
        assertFalse(data.remove("q"));
    }
}
