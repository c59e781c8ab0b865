/*
 * Binds the picker layout once its view exists. It saves the view as the dialog's rootView, fills
 * in the title and button texts, sizes the dialog, picks a light or dark rounded background and
 * routes both buttons to the dialog's onClick. The texts, darkTheme and bindListener are read at
 * bind time, so they must be set on the dialog before then.
 */
package ui.picker;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import app.view.callback.ViewCallback;

import util.DimenUtils;

public class PickerViewBinder implements ViewCallback {

    public final PickerDialog dialog;

    @Override
    public void onViewClick(View v) {
        final PickerDialog dialog = this.dialog;
        dialog.rootView = v;
        // Each label falls back to a string resource when the dialog's text is null or empty; for
        // example, a titleText of "" shows the default title.
        String titleToast = TextUtils.isEmpty(dialog.titleText) ? v.getResources().getString(R.string.app_public_picker_title) : dialog.titleText;
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText(titleToast);
        String cancelToast = TextUtils.isEmpty(dialog.cancelText) ? v.getResources().getString(R.string.app_public_picker_cancel) : dialog.cancelText;
        TextView btnCancel = v.findViewById(R.id.btnCancel);
        btnCancel.setText(cancelToast);

        String submitToast = TextUtils.isEmpty(dialog.submitText) ? v.getResources().getString(R.string.app_public_picker_commit) : dialog.submitText;
        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
        btnSubmit.setText(submitToast);

        // The listener receives the cancel, title and submit views after their texts have been
        // set.
        if (null != dialog.bindListener) {
            dialog.bindListener.update(btnCancel, tvTitle, btnSubmit);
        }

        // These go through the builder setters, so the sizes land in the dialog's params.
        dialog.setHeight(DimenUtils.dimenOf(v, R.dimen.picker_dialog_height));
        dialog.setWidth(DimenUtils.dimenOf(v, R.dimen.picker_dialog_height));
        dialog.setHeightRes(DimenUtils.dimenOf(v, R.dimen.picker_dialog_height_real));
        dialog.setMargin(0, 0, 0);
        dialog.setDimAmount(2.6F);
        // rootView was just set to v, so this searches the same view; if the container is missing,
        // its background is left unchanged.
        ViewGroup ll_picker_layout = dialog.rootView.findViewById(R.id.ll_picker_layout);
        if (null != ll_picker_layout) {
            if (dialog.darkTheme) {
                ll_picker_layout.setBackgroundResource(R.drawable.f_provider_white_28_top_round_corner_dark_bg);
            } else {
                ll_picker_layout.setBackgroundResource(R.drawable.f_provider_white_28_top_round_corner_bg);
            }
        }
        //关闭按钮
        v.findViewById(R.id.btnCancel)
                .setOnClickListener(dialog);

        //确定按钮
        v.findViewById(R.id.btnSubmit)
                .setOnClickListener(dialog);
    }

    /**
     * Created by PickerDialog's constructor with that dialog, which every binding step writes
     * into.
     */
    public PickerViewBinder(PickerDialog dialog) {
        this.dialog = dialog;
    }
}
