package ui.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.llmerchant.login.LLLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.ProtocolDialogHelper;
import app.popup5.PopupManager;
import login.request.LoginApiServer;
import testing.ImBridgeCalls;

/** Asking for a login code before agreeing shows the agreement popup; disagreeing sends nothing, agreeing sends the code. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogPresenterTest {

    /**
     * Clicks a button on the first popup the PopupManager holds for this activity. It then idles
     * the main looper so the click's effects land before the caller checks them.
     */
    private static void tap(LLLoginActivity activity, int button) {
        Popup popup = PopupManager.getPopupConfig().getPopups(activity).get(0);
        popup.getPopupView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codeIsSentOnlyOnceTheUserAgrees() throws Exception {
        QCurrentUser.me().logout();
        // The phone is "1390" plus the nanoTime remainder, e.g. a remainder of 1234567 gives
        // "13901234567". A fresh number keeps the null check on the sent code from seeing a code
        // from an earlier run.
        String phone = "1390" + (System.nanoTime() % 10_000_000L);
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).requireView();
        ((EditText) page.findViewById(R.id.phone_et)).setText(phone);

        page.findViewById(R.id.fetch_code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProtocolDialogHelper.isProtocolDialogShowing(activity));
        // Disagreeing must close the popup without sending a code.
        tap(activity, R.id.protocol_dialog_negative);
        assertFalse(ProtocolDialogHelper.isProtocolDialogShowing(activity));
        assertNull(LoginApiServer.get().lastSentCode("+86", phone));

        // The code was never sent, so asking again shows the agreement popup once more.
        page.findViewById(R.id.fetch_code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.protocol_dialog_positive);
        // The code is sent asynchronously. waitFor gives up silently after its tries, so the
        // asserts below repeat the condition to make a timeout fail.
        ImBridgeCalls.waitFor(() -> page.findViewById(R.id.fetch_code_btn).getVisibility() == View.GONE
                && page.findViewById(R.id.captcha_code_input).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.fetch_code_btn).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.captcha_code_input).getVisibility());
        assertNotNull(LoginApiServer.get().lastSentCode("+86", phone));
    }

    @Test
    public void disagreeButtonIsNoLongerDimmedWhenItsPressIsTakenAway() throws Exception {
        QCurrentUser.me().logout();
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).requireView();
        ((EditText) page.findViewById(R.id.phone_et)).setText("13900000000");
        page.findViewById(R.id.fetch_code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View disagree = PopupManager.getPopupConfig().getPopups(activity).get(0).getPopupView().findViewById(R.id.protocol_dialog_negative);

        // Both events share this down time, so they form one gesture.
        long now = SystemClock.uptimeMillis();
        disagree.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Pressing the button dims it to half alpha.
        assertEquals(0.5f, disagree.getAlpha(), 0f);
        // A parent takes the gesture over (the finger scrolls away): the button gets a cancel, not an up.
        disagree.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 1, 40, 0));
        // After the cancel the button is back to full alpha, and the popup stays up because a
        // cancel is not a click.
        assertEquals(1f, disagree.getAlpha(), 0f);
        assertTrue(ProtocolDialogHelper.isProtocolDialogShowing(activity));
    }
}
