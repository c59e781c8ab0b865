package pymk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kwai.framework.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.metrics2.Listener;
import card.CardConfig;
import emoji.EmojiMessage;

/** A sent PYMK emoji shows the chat tip; its button logs the view-tips event with the emoji sent. */
@RunWith(RobolectricTestRunner.class)
public class InviteClickCallbackTest {

    @Test
    public void sentEmojiShowsTipThatLogsItsClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        user.mId = "u42";
        CardConfig config = new CardConfig();
        config.btnType = 1;
        PymkCardHolder holder = new PymkCardHolder(user, config, new View(context), new TextView(context),
                new ViewStub(context), 0);
        Listener page = new Listener() {
            @Override
            public String getPageName() {
                return "PYMK_PAGE";
            }
        };
        ShadowLog.clear();

        new InviteClickCallback(holder, page).onSuccess(new EmojiMessage("p1", "e1", "[smile]", false));
        PopupWindow tip = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView button = (TextView) tip.getContentView();
        assertEquals(context.getString(0x7f103f24), button.getText().toString());
        button.performClick();
        assertFalse(tip.isShowing());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.msg.contains("PYMK_SEND_VIEW_TIPS@PYMK_PAGE") && item.msg.contains("\"package_id\":\"p1\"")
                    && item.msg.contains("\"receive_user_id\":\"u42\"");
        }
        assertTrue(activity != null && logged);
    }
}
