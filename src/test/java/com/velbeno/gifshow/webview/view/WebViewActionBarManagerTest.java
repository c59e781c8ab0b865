package com.velbeno.gifshow.webview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.webview.helper.StateListImageView;
import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;
import com.velbeno.gifshow.widget.KwaiActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import yoda.params.TitleBarParams;

@RunWith(RobolectricTestRunner.class)
public class WebViewActionBarManagerTest {

    @Test
    public void pageSetTitleAndTextButtonShowAndFireThePageEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        var titleBar = new KwaiActionBar(activity) {
            void inflated() {
                onFinishInflate();
            }
        };
        titleBar.setId(R.id.title_root);
        TextView title = new TextView(activity);
        title.setId(R.id.title_tv);
        titleBar.addView(title);
        titleBar.inflated();
        root.addView(titleBar);
        StateListImageView rightBtn = new StateListImageView(activity);
        rightBtn.setId(R.id.right_btn);
        root.addView(rightBtn);
        TextView rightTv = new TextView(activity);
        rightTv.setId(R.id.right_tv);
        root.addView(rightTv);

        WebViewActionBarManager manager = new WebViewActionBarManager(root, "back");
        TitleBarParams titleParams = new TitleBarParams();
        titleParams.mTitle = "Orders";
        manager.applyTitle(titleParams);
        assertEquals("Orders", title.getText().toString());

        JsPageButtonParams button = new JsPageButtonParams();
        button.mText = "Done";
        button.mOnClick = "onDone";
        List<String> events = new ArrayList<>();
        manager.setRight1Button(button, (event, extra) -> events.add(event));

        assertEquals(View.VISIBLE, rightTv.getVisibility());
        assertEquals(View.INVISIBLE, rightBtn.getVisibility());
        assertEquals("Done", rightTv.getText().toString());
        assertTrue(manager.right1Shown);
        rightTv.performClick();
        assertEquals("onDone", events.get(0));
    }
}
