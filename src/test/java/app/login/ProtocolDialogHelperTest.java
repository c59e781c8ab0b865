/*
 * Opens the login activity, lets its main-looper work run so the login fragment is attached, and
 * checks that the fragment's protocol text view contains the expected escaped text.
 */
package app.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.llmerchant.login.LLLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone login page shows the agreement text (the dialog that asking for a code before agreeing opens: ProtocolDialogPresenterTest). */
@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogHelperTest {

    @Test
    public void phoneLoginPageShowsTheAgreementText() {
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        // Without idling, the fragment's view may not exist yet, and requireView would throw
        // IllegalStateException.
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).requireView();
        assertTrue(((TextView) page.findViewById(R.id.protocol_text)).getText().toString().contains("\u7528\u6237\u534f\u8bae"));
    }
}
