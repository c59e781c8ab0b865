/*
 * Implements the Notice bridge: one method builds an alert dialog of selectable options from a
 * payload and hands its click and cancel listeners the caller's BridgeCallback, and another shows
 * a toast styled by a type string. Each of these two entry points first asks PatchProxy whether
 * the call is handled elsewhere and returns early if so. getName and log delegate to
 * NoticeDefaults.
 */
package app.bridge;

import android.content.Context;

import java.util.ArrayList;

import app.alert.AlertDialogBuilder;
import app.bridge2.Notice;
import app.bridge2.NoticeDefaults;
import app.bridge3.BridgeCallback;
import app.payload.ApiResult;
import app.payload.OptionsDialog;
import util.StringUtils;

import com.kwai.robust.PatchProxy;

import toast.impl.ToastHelper;

public class NoticeImpl implements Notice {

    @Override
    public void showOptionsDialog(Context context, OptionsDialog dialogPayload, BridgeCallback<ApiResult> callback) {
        // When PatchProxy reports the call as handled, no dialog is built and the callback is not
        // touched here.
        if (PatchProxy.applyVoidThreeRefs(context, dialogPayload, callback, this, NoticeImpl.class, "2")) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // An empty title is skipped, leaving the dialog without a title.
        if (!StringUtils.isEmpty(dialogPayload.mTitle)) {
            builder.setTitle(dialogPayload.mTitle);
        }
        // Items are added in payload order, so a click index lines up with mOptions; a payload
        // without options shows none, and any answer is then out of range (error 0).
        if (dialogPayload.mOptions == null) {
            dialogPayload.mOptions = new ArrayList<>();
        }
        for (OptionsDialog.OptionItem item : dialogPayload.mOptions) {
            // Type 0 items use the default style; every other type value gets the custom text
            // colour.
            if (item.mType == 0) {
                builder.addItem(new AlertDialogBuilder.ItemParams(item.mText));
            } else {
                int customColor = -50640;
                builder.addItem(new AlertDialogBuilder.ItemParams(item.mText, null, customColor));
            }
        }
        // Both listeners hold the callback; only the click listener also receives the payload with
        // its option list.
        builder.setPositiveListener(new ItemClickListener(dialogPayload, callback));
        builder.setOnCancelListener(new CancelCallbackListener(callback));
        builder.show();
    }

    @Override
    public void showToast(String type, String message, boolean sticky, int duration, boolean withIcon) {
        if (PatchProxy.isSupport(NoticeImpl.class) && PatchProxy.applyVoid(new Object[]{type, message, sticky, duration, withIcon}, this, NoticeImpl.class, "1")) {
            return;
        }
        // A switch on a null String throws NullPointerException, so a null type returns early and
        // shows nothing.
        if (type == null) {
            return;
        }

        // One config carries duration, sticky and icon settings to whichever show method is
        // chosen.
        ToastHelper.Config config = new ToastHelper.Config();
        config.setDuration(duration);
        config.sticky = sticky;
        config.withIcon = withIcon;

        // 根据 type 显示不同的 Toast
        switch (type) {
            // Matching is case-sensitive, so a type of "Success" lands in the default branch and
            // shows a normal toast.
            case "normal":
            default:
                ToastHelper.show(message, null, config);
                break;
            case "success":
                ToastHelper.showSuccess(message, config);
                break;
            case "error":
                ToastHelper.showError(message, config);
                break;
        }
    }

    @Override
    public String getName() {
        return NoticeDefaults.getName(this);
    }

    @Override
    public void log(String tag, String message) {
        NoticeDefaults.log(this, tag, message);
    }
}
