package app.welvilio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.kuaishou.llcrm.R;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The badge popup asks first; confirming pays, and the unpaid answer leaves the success step unrun. */
@RunWith(RobolectricTestRunner.class)
public class WelviLioPayHelperTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void confirmThenUnpaidAnswerSkipsTheSuccessStep() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        JsonObject extra = new JsonObject();
        extra.addProperty("rewardBizType", "relight");
        extra.addProperty("popupDialog", true);
        AtomicInteger paid = new AtomicInteger();

        WelviLioPayHelper.INSTANCE.payWelviLio(activity, "77", WelviLioSourceType.PROFILE, extra, () -> {
            paid.incrementAndGet();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = activity.getWindow().getDecorView().findViewById(R.id.positive);
        assertNotNull(confirm);

        confirm.performClick();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.positive));
        assertEquals(0, paid.get());
    }
}
