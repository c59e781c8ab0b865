package popup.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kuaishou.llcrm.R;
import com.kwai.bridge.BridgeCenter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import app.jsbridge2.UiBridge;
import bridgemodel.ButtonResult;
import bridgemodel.DialogParams;

/** The back key on a page's dialog (shown through the registered ui bridge) cancels it, and the page hears of it. */
@RunWith(RobolectricTestRunner.class)
public class PopupTouchListenerTest {

    @Test
    public void backKeyCancelsThePageDialog() {
        BridgeCenter.runRegisterRunnable();
        UiBridge ui = BridgeCenter.getModule(UiBridge.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] answer = {-1};
        ui.showDialog(activity, new Gson().fromJson("{\"title\":\"Leave?\",\"positiveButton\":{\"text\":\"OK\"}}",
                DialogParams.class), new BridgeCallback<ButtonResult>() {
                    @Override
                    public void onSuccess(ButtonResult data) {
                        answer[0] = data.buttonType;
                    }

                    @Override
                    public void onError(int code, String message, Bundle data) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        View popupRoot = decor.getChildAt(decor.getChildCount() - 1);

        assertTrue(popupRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, answer[0]);
        assertNull(decor.findViewById(R.id.title));
    }
}
