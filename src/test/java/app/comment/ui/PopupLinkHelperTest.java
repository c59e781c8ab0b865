package app.comment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import suit.SuitItem;

/** A comment's "know more" link: counted only with text and URL, and a tap opens the URL in the app. */
@RunWith(RobolectricTestRunner.class)
public class PopupLinkHelperTest {

    @Test
    public void aLinkWithTextAndUrlOpensThroughTheRouter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupLinkHelper helper = new PopupLinkHelper(activity);
        SuitItem.LinkInfo link = new SuitItem.LinkInfo();
        link.mLinkUrl = "https://shop.example.com/suit?id=9";
        assertFalse(helper.hasLinkContent(link));
        link.mLinkText = Collections.singletonMap("zh", "了解更多");
        assertTrue(helper.hasLinkContent(link));

        new LinkOnClickListener(helper, link).onClick(new View(activity));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(KwaiWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link.mLinkUrl, started.getStringExtra(KwaiWebViewActivity.KEY_URL));
    }
}
