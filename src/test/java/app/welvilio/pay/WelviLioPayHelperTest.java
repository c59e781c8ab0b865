package app.welvilio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kuaishou.llcrm.R;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import kotlin.Unit;

/**
 * Lighting a fans-group badge again: the confirm popup, then the Kwai coin payment, which the pay
 * server stand-in refuses for an empty wallet, so the success block never runs.
 */
@RunWith(RobolectricTestRunner.class)
public class WelviLioPayHelperTest {

    public static class PageActivity extends GifshowActivity {
    }

    private final int[] paid = new int[1];

    private void pay(GifshowActivity activity, JsonObject extra) {
        WelviLioPayHelper.INSTANCE.payWelviLio(activity, "a1", WelviLioSourceType.LIVE, extra, () -> {
            paid[0]++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WelviLioPayHelper")) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void confirmedPaymentIsRefusedForAnEmptyWallet() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        JsonObject extra = new JsonObject();
        extra.addProperty("rewardBizType", "FANS_GROUP_LIGHT");
        extra.addProperty("popupDialog", true);
        pay(activity, extra);

        TextView positive = activity.getWindow().getDecorView().findViewById(R.id.positive);
        assertEquals(activity.getString(2131758585), positive.getText().toString());
        positive.performClick();
        String refused = "realPayCoinForWelviLio, errorCode: 850";
        for (int i = 0; i < 200 && !logged(refused); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(logged(refused));
        assertEquals(0, paid[0]);
    }

    @Test
    public void noBizTypeShowsNothingAndPaysNothing() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        JsonObject extra = new JsonObject();
        extra.addProperty("popupDialog", true);
        pay(activity, extra);
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.positive));
        assertEquals(0, paid[0]);
    }
}
