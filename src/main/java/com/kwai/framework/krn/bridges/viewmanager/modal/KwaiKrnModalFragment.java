/*
 * A modal fragment that, when hosted by a GifshowActivity, registers itself with that activity on
 * creation and unregisters on destruction; under any other activity neither call is made. Handling
 * a close request depends on a CloseListenerHolder, which must be supplied through
 * setCloseListenerHolder before onRequestClose runs.
 */
package com.kwai.framework.krn.bridges.viewmanager.modal;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.infer.annotation.Assertions;
import com.kwai.modal.ModalFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import requestclose.CloseListenerHolder;
import requestclose.RequestCloseListener;

public class KwaiKrnModalFragment extends ModalFragment implements RequestCloseListener {
  public CloseListenerHolder closeListenerHolder;

  public CloseListenerHolder getCloseListenerHolder() {
    return closeListenerHolder;
  }

  public void setCloseListenerHolder(CloseListenerHolder holder) {
    closeListenerHolder = holder;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KwaiKrnModalFragment.class, "1")) {
      return;
    }
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    // onDestroy repeats the same instanceof check, which keeps registration and unregistration
    // paired.
    if (activity instanceof GifshowActivity) {
      ((GifshowActivity) activity).registerModalFragment(this);
    }
  }

  @Override
  public boolean onRequestClose() {
    Object result = PatchProxy.apply(null, this, KwaiKrnModalFragment.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // A missing holder fails this assertion. Otherwise the holder's listener is cleared and true
    // is returned, accepting the close.
    Assertions.assertNotNull(getCloseListenerHolder(), "setOnRequestCloseListener must be called by the manager");
    getCloseListenerHolder().setOnRequestCloseListener(null);

    return true;
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.applyVoid(null, this, KwaiKrnModalFragment.class, "3")) {
      return;
    }
    FragmentActivity activity = getActivity();
    if (activity instanceof GifshowActivity) {
      ((GifshowActivity) activity).unregisterModalFragment(this);
    }
    super.onDestroy();
  }

}
