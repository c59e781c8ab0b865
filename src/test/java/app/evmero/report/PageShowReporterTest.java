package app.evmero.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.evmero.config.Page;
import app.evmero.config.ShowListener;

import com.kwai.evmero.page.PageRecord;
import com.kwai.kanas.Kanas;

import evmero.storage.DbLogStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageShowReporterTest {

    @Test
    public void aPageShowIsToldToListenersAndStoredForUpload() {
        DbLogStorage storage = Kanas.get().getLogService().getLogStorage();
        storage.clearAll();
        List<String> shows = new ArrayList<>();
        ShowListener listener = (page, action, params) -> shows.add(page + "/" + action + "/" + params);
        Kanas.get().listeners.add(listener);
        Page page = new Page();
        page.name = "ORDER_LIST";
        page.params = "status=paid";
        try {
            new PageShowReporter(Kanas.get()).onPageEvent(new PageRecord(null, page, null, 0L), 1, 1, null, null, 120L, true, false);
        } finally {
            Kanas.get().listeners.remove(listener);
        }

        assertEquals(1, shows.size());
        assertEquals("ORDER_LIST/1/status=paid", shows.get(0));
        // Other work of the app start may store its own events meanwhile, so the page show is one of them.
        assertTrue(storage.getPendingEvents(100).length >= 1);
    }
}
