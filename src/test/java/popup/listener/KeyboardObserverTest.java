package popup.listener;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardObserverTest {

    /** A root whose visible frame height the test sets, as the keyboard would. */
    static class Root extends View {
        int visibleHeight = 2000;

        Root(Context context) {
            super(context);
        }

        @Override
        public void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, 1000, visibleHeight);
        }
    }

    @Test
    public void reportsKeyboardShowAndHideBeyondAQuarterOfTheRoot() {
        Root root = new Root(RuntimeEnvironment.getApplication());
        root.layout(0, 0, 1000, 2000);
        final List<String> events = new ArrayList<>();
        KeyboardObserver.KeyboardListener listener = new KeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                events.add("shown " + keyboardHeight);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                events.add("hidden " + keyboardHeight);
            }
        };
        KeyboardObserver.attach(root, listener);
        KeyboardObserver.attach(root, listener);

        root.getViewTreeObserver().dispatchOnGlobalLayout();
        root.visibleHeight = 1700;
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        root.visibleHeight = 1200;
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        root.visibleHeight = 2000;
        root.getViewTreeObserver().dispatchOnGlobalLayout();

        // The 300 px drop is under a quarter of 2000 and ignored; one listener despite two attaches.
        List<String> expected = new ArrayList<>();
        expected.add("shown 800");
        expected.add("hidden 800");
        assertEquals(expected, events);
    }
}
