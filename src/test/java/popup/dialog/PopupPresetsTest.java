package popup.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** A page's dialog through the registered ui bridge: three buttons give the bottom list, fewer the centered dialog. */
@RunWith(RobolectricTestRunner.class)
public class PopupPresetsTest {

    private static BridgeCallback<ButtonResult> into(int[] box) {
        return new BridgeCallback<ButtonResult>() {
            @Override
            public void onSuccess(ButtonResult data) {
                box[0] = data.buttonType;
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                box[0] = -code;
            }
        };
    }

    @Test
    public void pageDialogsTellTheTappedButton() {
        BridgeCenter.runRegisterRunnable();
        UiBridge ui = BridgeCenter.getModule(UiBridge.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();

        int[] listAnswer = new int[1];
        ui.showDialog(activity, new Gson().fromJson("{\"positiveButton\":{\"text\":\"Copy\"},"
                + "\"neutralButton\":{\"text\":\"Report\"},\"negativeButton\":{\"text\":\"Cancel\"}}",
                DialogParams.class), into(listAnswer));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = decor.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Report", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, listAnswer[0]);
        assertNull(decor.findViewById(R.id.recycler_view));

        int[] centerAnswer = new int[1];
        ui.showDialog(activity, new Gson().fromJson("{\"title\":\"Delete?\",\"positiveButton\":{\"text\":\"OK\"}}",
                DialogParams.class), into(centerAnswer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Delete?", ((TextView) decor.findViewById(R.id.title)).getText().toString());
        decor.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, centerAnswer[0]);
    }
}
