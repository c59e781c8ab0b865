package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;

import org.junit.Test;

import popuphelper.PopupCallback;

public class PopupDelegateTest {

  @Test
  public void dismissReachesTheCallbackOnceAndReleasesIt() {
    int[] dismissed = {0};
    PopupDelegate delegate = new PopupDelegate(new PopupCallback() {
      @Override
      public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle saved) {
        return null;
      }

      @Override
      public void onPopupDismiss(Popup popup) {
        dismissed[0]++;
      }
    });
    delegate.onDismiss(null);
    delegate.onDismiss(null);
    assertEquals(1, dismissed[0]);
    assertNull(delegate.listener);
  }
}
