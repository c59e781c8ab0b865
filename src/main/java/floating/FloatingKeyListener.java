package floating;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.kwai.kds.krn.api.page.KrnFloatingFragment;

/** The back key on a floating KRN dialog goes to its fragment. */
public final class FloatingKeyListener implements DialogInterface.OnKeyListener {
    public final KrnFloatingFragment fragment;

    public FloatingKeyListener(KrnFloatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The back press is handled once, on the key going up; the down is consumed with it.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return fragment.onBackPressed(true);
        }
        return true;
    }
}
