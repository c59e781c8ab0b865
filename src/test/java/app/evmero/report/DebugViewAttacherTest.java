package app.evmero.report;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.evmero.config.Page;

import com.kuaishou.llcrm.R;
import com.kwai.evmero.page.PageRecord;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.debug.PageInfoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugViewAttacherTest {

    @Test
    public void theOverlayIsAttachedToTheActivityAndShowsTheCurrentPageOnRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Kanas.get().pageManager.setCurrentPage(null);
        new DebugViewAttacher(activity).run();
        PageInfoLayout overlay = activity.findViewById(R.id.evmero_debug_layout_page_info);
        assertEquals("page: -", overlay.getText().toString());

        Page page = new Page();
        page.name = "HOME";
        page.params = "tab=1";
        Kanas.get().pageManager.setCurrentPage(new PageRecord(null, page, null, 0L));
        new DebugViewRefresher(Kanas.get().lifecycleCallbacks).run();

        assertEquals("page: HOME\nparams: tab=1", overlay.getText().toString());
    }
}
