package app.popup4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

/** Slide-in activity popups: recorded per activity while shown, closed by the back key. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPopupTest {

    static final class ListPopup extends ActivityPopup {
        ListPopup(Activity activity) {
            super(activity);
        }

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }
    }

    private static void idle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void aShownPopupIsRecordedUntilTheBackKeyClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPopup popup = new ListPopup(activity);
        popup.show();
        idle();

        assertTrue(popup.isShowing());
        assertEquals(Arrays.asList(popup), ActivityPopup.activityPopups.get(activity));
        assertTrue(popup.container != null && popup.contentView.getParent() == popup.container);

        popup.getPopupView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();

        assertFalse(popup.isShowing());
        assertNull(ActivityPopup.activityPopups);
    }

    @Test
    public void popupsOfAnActivityTagAndShowTogether() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPopup first = new ListPopup(activity);
        ListPopup second = new ListPopup(activity);
        assertEquals(first.getTag(), second.getTag());
        first.show();
        second.show();
        idle();
        assertEquals(2, ActivityPopup.activityPopups.get(activity).size());
        first.dismiss();
        idle();
        assertEquals(Arrays.asList(second), ActivityPopup.activityPopups.get(activity));
        second.dismiss();
        idle();
    }
}
