/*
 * Content callback that inflates a fixed layout resource as the popup content and hands the
 * dismissed notification to PopupShowHelper.applyShow.
 */
package popup.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.BasePopup;

import popup.listener.PopupShowHelper;

public final class LayoutResPopupInterface implements PopupInterface.ContentCallback {
    public final int layoutResId;

    public LayoutResPopupInterface(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public void onContentDismissed(BasePopup popup) {
        PopupShowHelper.applyShow(this, popup);
    }

    @Override
    public final View createContentView(BasePopup popup, LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // With attachToRoot false, viewGroup only supplies layout params, and the view is returned
        // unattached for the caller to add.
        return inflater.inflate(layoutResId, viewGroup, false);
    }
}
