package ui.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.ProtocolDialogHelper;

@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private final ProtocolDialogPresenter.ProtocolListener listener = new ProtocolDialogPresenter.ProtocolListener() {
        @Override
        public void setAgreeEnabled(boolean enable) {
            calls.add("agree " + enable);
        }

        @Override
        public void onShow() {
            calls.add("show");
        }
    };

    private ProtocolDialogPresenter show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolDialogPresenter presenter = new ProtocolDialogPresenter(listener, "Agree and log in");
        ProtocolDialogHelper.show(activity, presenter);
        shadowOf(Looper.getMainLooper()).idle();
        return presenter;
    }

    @Test
    public void agreeingClosesThePopupAndTurnsAgreementOn() {
        ProtocolDialogPresenter presenter = show();
        assertNotNull(presenter.popup);
        assertTrue(presenter.popup.isShowing());
        assertEquals("Agree and log in", presenter.positiveButton.getText().toString());
        presenter.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.popup.isShowing());
        assertEquals("show", calls.get(0));
        assertTrue(calls.contains("agree true"));
    }

    @Test
    public void disagreeingClosesThePopupWithAgreementOff() {
        ProtocolDialogPresenter presenter = show();
        presenter.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.popup.isShowing());
        assertEquals("agree false", calls.get(calls.size() - 1));
    }
}
