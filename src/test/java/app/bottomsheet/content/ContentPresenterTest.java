package app.bottomsheet.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;
import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;
import com.velbeno.gifshow.bottom.sheet.BottomSheetParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentPresenterTest {

    private static BottomSheetContent content(BottomSheetParams params, List<Boolean> shows) {
        BottomSheetContent content = new BottomSheetContent("comments", params);
        content.behavior = new BottomSheetBehavior<>();
        content.behavior.setHideable(true);
        content.presenter.showSubject.hide().subscribe(shows::add);
        return content;
    }

    @Test
    public void aFragmentInsideTheSheetFindsAndHidesItsContent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> shows = new ArrayList<>();
        BottomSheetFragment sheet = new BottomSheetFragment();
        sheet.content = content(new BottomSheetParams(), shows);
        Fragment inner = new Fragment();
        Fragment outside = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").add(outside, "outside").commitNow();
        sheet.getChildFragmentManager().beginTransaction().add(inner, "inner").commitNow();

        assertSame(sheet.content.presenter, ContentPresenterFinder.findPresenter(inner));
        assertNull(ContentPresenterFinder.findPresenter(outside));
        ContentPresenterFinder.hide(inner);
        assertEquals(List.of(false), shows);
    }

    @Test
    public void showingExpandsTheSheetAndBackOrAnOutsideTapHidesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> shows = new ArrayList<>();
        BottomSheetParams params = new BottomSheetParams();
        BottomSheetContent content = content(params, shows);
        BackKeyListener back = new BackKeyListener(content);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertFalse(back.onKey(null, KeyEvent.KEYCODE_BACK, key));

        View root = new FrameLayout(activity);
        root.setVisibility(View.INVISIBLE);
        new ContentVisibilityConsumer(content, root).accept(true);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, content.behavior.getState());
        assertEquals(View.VISIBLE, root.getVisibility());
        assertTrue(content.presenter.isShowing());

        assertTrue(back.onKey(null, KeyEvent.KEYCODE_BACK, key));
        params.mOutsideCancelable = false;
        new OutsideCancelListener(content, params).onOutsideTouch();
        params.mOutsideCancelable = true;
        new OutsideCancelListener(content, params).onOutsideTouch();
        assertEquals(List.of(false, false), shows);

        new ContentVisibilityConsumer(content, root).accept(false);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, content.behavior.getState());
    }
}
