package feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.imsdk.msg.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import toast.impl.ToastPopup;

@RunWith(RobolectricTestRunner.class)
public class SendMessageCallbackTest {

    @Test
    public void batchToastWaitsForEveryMessageAndReportsAFailure() {
        Robolectric.buildActivity(Activity.class).setup();
        ToastPopup before = ToastPopup.makeTextByText(0, "before");
        shadowOf(Looper.getMainLooper()).idle();

        SendMessageCallback callback = new SendMessageCallback(2);
        callback.onError(new ChatMessage(1L), 5, "fail");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, ToastPopup.getCurrent());

        callback.onAdded(new ChatMessage(2L));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, ToastPopup.getCurrent());
        assertEquals("Some messages failed to send", ToastPopup.getCurrent().builder.getText().toString());
    }
}
