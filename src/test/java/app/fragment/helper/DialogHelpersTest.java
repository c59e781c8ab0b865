package app.fragment.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velbeno.gifshow.fragment.DialogContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogHelpersTest {

    public static class KeyFragment extends Fragment implements DialogInterface.OnKeyListener {
        KeyEvent seen;

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            seen = event;
            return true;
        }
    }

    @Test
    public void keyForwarderPassesKeyToHostedFragmentAndLeavesDefaultHandling() {
        DialogContainerFragment container = new DialogContainerFragment();
        KeyFragment child = new KeyFragment();
        container.fragment = child;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        boolean consumed = new DialogKeyForwarder(container).onKey(null, KeyEvent.KEYCODE_BACK, back);

        assertSame(back, child.seen);
        assertFalse(consumed);
    }

    @Test
    public void squareListenerMakesBothSidesTheLongerOne() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view, new FrameLayout.LayoutParams(120, 80));
        view.layout(0, 0, 120, 80);

        new SquareLayoutListener(null, view).onGlobalLayout();

        ViewGroup.LayoutParams params = view.getLayoutParams();
        assertEquals(120, params.width);
        assertEquals(120, params.height);
    }

    @Test
    public void shownContainerWindowFillsTheScreenWithTheGivenDim() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogContainerFragment container = new DialogContainerFragment();
        container.setFragmentProvider(KeyFragment::new);
        container.heightRatio = 0.3f;
        container.show(activity.getSupportFragmentManager(), "c");
        activity.getSupportFragmentManager().executePendingTransactions();

        android.view.WindowManager.LayoutParams attrs = container.getDialog().getWindow().getAttributes();
        assertEquals(-1, attrs.height);
        assertEquals(0.3f, attrs.dimAmount, 0f);
    }
}
