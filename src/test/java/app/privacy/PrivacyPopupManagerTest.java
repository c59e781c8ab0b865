package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.kwai.library.widget.popup.common.Popup;
import com.velbeno.gifshow.widget.popup.PopupPriorityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.popup5.PopupManager;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPopupManagerTest {

  private static Popup popup(int[] shown) {
    return new Popup() {
      @Override public Object getTag() { return null; }
      @Override public boolean isShowing() { return shown[0] > 0; }
      @Override public void dismiss() { }
      @Override public void dismiss(int dismissType) { }
      @Override public View getPopupView() { return null; }
      @Override public Activity getActivity() { return null; }
      @Override public String getPopupType() { return "privacy"; }
      @Override public void setCancelable(boolean cancelable) { }
      @Override public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) { }
      @Override public void show() { shown[0]++; }
    };
  }

  @Test
  public void heldPopupsShowOnlyWhenThePrivacyFlagWasTheLastOne() {
    PopupPriorityManager manager = PopupManager.getPriorityManager();
    int[] shown = {0};
    manager.pending.add(popup(shown));
    manager.disabledFlags.set(8);
    manager.disabledFlags.set(3);
    PrivacyPopupManager.enablePopup();
    assertFalse(manager.disabledFlags.get(8));
    assertEquals(0, shown[0]);
    manager.disabledFlags.clear(3);
    manager.disabledFlags.set(8);
    PrivacyPopupManager.enablePopup();
    assertEquals(1, shown[0]);
    assertEquals(0, manager.pending.size());
  }
}
