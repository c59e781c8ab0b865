package live.freeflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import network.freetraffic.FreeFlowLinkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The free-data toast shows the link text and opens the link when it is tapped. */
@RunWith(RobolectricTestRunner.class)
public class ToastViewBinderTest {

    @Test
    public void linkTextOpensTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout toast = new FrameLayout(activity);
        TextView sub = new TextView(activity);
        sub.setId(R.id.toast_sub_text);
        toast.addView(sub);
        FreeFlowLinkInfo info = new FreeFlowLinkInfo();
        info.mLinkText = "Get free data";
        info.mLinkUrl = "https://example.com/freeflow";
        info.mFreeFlowType = "live";

        new ToastViewBinder(info, new ClientContent.PhotoPackage()).onViewAdded(toast, null);
        assertEquals("Get free data", sub.getText().toString());
        sub.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/freeflow", opened.getStringExtra(KwaiWebViewActivity.KEY_URL));
        assertEquals("{\"freeflow_type\":\"live\"}", FreeFlowElementFactory.createElementPackage("live").params);
    }

    @Test
    public void noLinkNoRoute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView sub = new TextView(activity);
        new ToastLinkClickListener(new FreeFlowLinkInfo(), null).onClick(sub);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
