package app.flowdialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.BasePopup;

/**
 * Builder of a dialog of the app's dialog flow: a popup with its flow type, its content view and
 * its listeners (the visibility callbacks and the dismiss listener).
 */
public class FlowDialogBuilder extends BasePopup.Builder {
    public int type;
    public PopupInterface.OnDismissListener onDismissListener;

    public FlowDialogBuilder(@NonNull Activity activity) {
        super(activity);
    }

    public FlowDialogBuilder setType(int type) {
        this.type = type;
        setPopupType(String.valueOf(type));
        return this;
    }

    public FlowDialogBuilder setOnDismissListener(PopupInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public FlowDialogBuilder setPopup(PopupInterface.ViewCallback content) {
        setPopupInterface(content);
        return this;
    }

    public FlowDialogBuilder setPopupCallbacks(PopupInterface.PopupListener callbacks) {
        setPopupListener(callbacks);
        return this;
    }
}
