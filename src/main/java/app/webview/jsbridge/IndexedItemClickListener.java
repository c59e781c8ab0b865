/*
 * Routes a list selection in an InputDialog to one of the DialogHandler's three button listeners:
 * position 0 goes to the first, 1 to the second and 2 to the third. Any other position matches no
 * case and does nothing.
 */
package app.webview.jsbridge;

import android.view.View;

import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import popup.dialog.InputDialog;
import popup.dialog.ItemSelectListener;

public final class IndexedItemClickListener implements ItemSelectListener {

    public final JsBridgeHost.DialogHandler owner;

    public IndexedItemClickListener(JsBridgeHost.DialogHandler outer) {
        this.owner = outer;
    }

    @Override
    public final void onItemSelected(InputDialog inputDialog, View v, int position) {
        switch (position) {
            case 0:
                owner.firstButtonListener.onButtonClick(inputDialog, v);
                break;
            case 1:
                owner.secondButtonListener.onButtonClick(inputDialog, v);
                break;
            case 2:
                owner.thirdButtonListener.onButtonClick(inputDialog, v);
                break;
        }
    }
}
