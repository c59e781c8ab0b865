package album.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import albumdata.AlbumOptionHolder;
import albumsource.TabPage;
import media.Media;

@RunWith(RobolectricTestRunner.class)
public class AlbumViewModelTest {

    static final class Page implements TabPage {
        Listener listener;

        @Override public void addListener(Listener listener) { this.listener = listener; }

        @Override public void removeListener(Listener listener) { this.listener = null; }
    }

    @Test
    public void factoryModelCountsPageItemsAndFindsMediaGoneFromTheStore() {
        AlbumOptionHolder holder = new AlbumOptionHolder();
        EventData model = new ViewModelProvider(new ViewModelStore(), new AlbumViewModelFactory(holder)).get(EventData.class);
        Page page = new Page();
        model.bindTabPage(page);
        Media gone = new Media();
        gone.path = "/sdcard/DCIM/gone.jpg";
        page.listener.onCountChanged(Arrays.asList(gone, new Media()));
        assertEquals(Integer.valueOf(2), model.getItemCountLiveData().getValue());

        model.getSelectedLiveData().setValue(true);
        assertTrue(holder.getUiOption().isSelected());

        List<String> absent = model.getAbsentFileNameList(Collections.singletonList(gone)).blockingGet();
        assertEquals(Collections.singletonList("/sdcard/DCIM/gone.jpg"), absent);
        assertEquals(Integer.valueOf(-1), model.getMediaPositionByPath(Collections.singletonList(gone), "/x.jpg").blockingGet());
    }
}
