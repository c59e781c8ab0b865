package app.yoda.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.view.YodaWebTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yoda.bridge.YodaTopBarHelper;
import yoda.params.TitleBarParams;
import yoda.webview.ButtonHost;
import yoda.webview.TaskHolder;
import yoda.webview.ViewBinder;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;
import yoda.webview.YodaWebViewHandler;

@RunWith(RobolectricTestRunner.class)
public class TitleBarControllerTest {

    @Test
    public void pageStylesTheBarAndAddsATextButtonAtItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        YodaWebTitleBar bar = new YodaWebTitleBar(activity);
        bar.setId(R.id.title_bar);
        View line = new View(activity);
        line.setId(R.id.border_bottom_line);
        root.addView(bar);
        root.addView(line);
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        TitleBarController controller = new TitleBarController(root, webView);
        webView.setManagerProvider(new YodaComponentProvider() {
            public YodaWebController getWebViewHolder() { return null; }
            public ButtonHost getToolbarHolder() { return controller; }
            public ViewBinder getButtonHolder() { return null; }
            public YodaWebViewHandler getTitleHolder() { return null; }
            public TaskHolder getTaskHolder() { return null; }
        });

        TitleBarParams style = new TitleBarParams();
        style.mPosition = "none";
        style.mBackgroundColor = "#FF0000";
        style.mBorderBottomColor = "transparent";
        YodaTopBarHelper.setTopBarStyle(webView, style);
        assertEquals(View.GONE, root.getVisibility());
        assertEquals(0xFFFF0000, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(View.GONE, line.getVisibility());

        ButtonParams button = new ButtonParams();
        button.mButtonId = ButtonParams.PositionId.RIGHT1;
        button.mViewType = "textView";
        button.mText = "Help";
        button.mTextColor = "not-a-colour";
        button.mRole = "help";
        YodaTopBarHelper.addTitleButton(webView, button);
        TextView help = bar.findViewById(R.id.title_bar_right1);
        assertEquals("Help", help.getText().toString());
        help.performClick();
        assertTrue(help.isSelected());
    }
}
