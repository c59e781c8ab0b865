/*
 * Key listener that passes dialog key events to the fragment held by a DialogContainerFragment,
 * but only when that fragment itself implements DialogInterface.OnKeyListener.
 */
package app.fragment.helper;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.fragment.DialogContainerFragment;

public final class DialogKeyForwarder implements DialogInterface.OnKeyListener {
    public final DialogContainerFragment container;

    public DialogKeyForwarder(DialogContainerFragment dialogcontainerfragment) {
        container = dialogcontainerfragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        // The fragment is read on each event, so replacing the container's fragment changes which
        // object receives keys.
        Fragment fragment = container.fragment;
        if(fragment instanceof android.content.DialogInterface.OnKeyListener)
        {
            DialogInterface.OnKeyListener onkeylistener = (DialogInterface.OnKeyListener)fragment;
            // The fragment's return value reports whether it consumed the event.
            return onkeylistener.onKey(dialoginterface, i, keyevent);
        }
        // False marks the event as not handled, so the dialog's default key handling goes ahead.
        return false;
    }
}
