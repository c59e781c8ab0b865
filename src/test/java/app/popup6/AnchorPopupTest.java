package app.popup6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnchorPopupTest {

  private static AnchorPopup popup(Activity activity) {
    AnchorPopup popup = new AnchorPopup();
    popup.activity = activity;
    popup.container = new FrameLayout(activity);
    View arrow = new View(activity);
    arrow.setId(R.id.arrow);
    popup.container.addView(arrow);
    popup.setContentView(popup.container);
    popup.bodyWidth = 100;
    popup.bodyHeight = 40;
    return popup;
  }

  @Test
  public void showsAboveTheAnchorWithTheArrowCentred() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View anchor = new View(activity);
    activity.setContentView(anchor);
    AnchorPopup popup = popup(activity);
    popup.showAsDropDown(anchor);
    assertTrue(popup.isShowing());
    assertEquals(30f, popup.container.findViewById(R.id.arrow).getX(), 0f);
  }

  @Test
  public void notShownWithoutAnchorOrOnAFinishingActivity() {
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    Activity activity = controller.get();
    View anchor = new View(activity);
    activity.setContentView(anchor);
    AnchorPopup popup = popup(activity);
    popup.showAsDropDown(null);
    assertFalse(popup.isShowing());
    activity.finish();
    popup.showAsDropDown(anchor);
    assertFalse(popup.isShowing());
  }
}
