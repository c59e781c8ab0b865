/*
 * Shows a message in a simple centered InputDialog with a single confirm button, and reports
 * itself enabled only in debug mode. showMessage sets the texts first, derives the button layout
 * from them, and then adds both decorators and the view-state callback before showing the dialog.
 */
package app.page;

import android.app.Activity;
import android.text.TextUtils;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.dialog.callback.CenterSimpleStyleViewState;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import popup.decor.ButtonDividerDecorator;
import popup.decor.ContentVisibilityDecorator;
import popup.dialog.InputDialog;
import display.MessagePresenter;

public final class MessageDialogPresenter implements MessagePresenter {
    @Override
    public boolean isEnabled() {
        Object result = PatchProxy.apply(null, this, MessageDialogPresenter.class, "1");
        if (result != PatchProxyResult.class) return (Boolean) result;

        return SystemUtil.isDebugMode();
    }

    @Override
    public void showMessage(Activity activity, String msg) {
        if (PatchProxy.applyVoidTwoRefs(activity, msg, this, MessageDialogPresenter.class, "2")) {
            return;
        }

        // Without an activity there is nothing to host the dialog, so the message is dropped.
        if (activity == null) {
            return;
        }
        InputDialog.Builder builder = new InputDialog.Builder(activity);
        builder.setContent(msg);
        builder.setPositiveText("\u786e\u5b9a");

        // The non-short-circuit & and | make every getter run. With positive text set and negative
        // text empty, the test is (false & x | true) & true, which gives SINGLE. Any other mix,
        // for example both texts set, gives UNEXACT.
        CenterSimpleStyleViewState.ButtonType buttonType;
        // evaluated left to right: a single button when the positive text is set and the negative text is empty
        if ((TextUtils.isEmpty(builder.getPositiveText()) & !TextUtils.isEmpty(builder.getNegativeText())
                | !TextUtils.isEmpty(builder.getPositiveText())) & TextUtils.isEmpty(builder.getNegativeText())) {
            buttonType = CenterSimpleStyleViewState.ButtonType.SINGLE;
        } else {
            buttonType = CenterSimpleStyleViewState.ButtonType.UNEXACT;
        }

        builder.addCustomizer(new ButtonDividerDecorator());
        builder.addCustomizer(new ContentVisibilityDecorator());
        // The chosen button type goes into the view state together with the simple popup style and
        // layout resources.
        builder.setViewStateCallback(new CenterSimpleStyleViewState(R.style.popup_dialog_simple_style, R.layout.popup_dialog_simple, buttonType));
        builder.show(null);
    }

}
