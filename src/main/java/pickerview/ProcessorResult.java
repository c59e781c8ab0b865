package pickerview;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import options.PickerParams;

/**
 * The option picker built from a PickerParams: shows its layout in a dialog (bound by the params'
 * view callback), keeps the selected option indexes and hands them to the params' listener on
 * submit.
 */
public class ProcessorResult<T> {
    public final PickerParams params;
    public int option1;
    public int option2;
    public int option3;
    public View contentView;
    public Dialog dialog;

    private final TimingRecord.Callback callback = new TimingRecord.Callback() {
        @Override
        public void onCancel() {
            dismiss();
        }

        @Override
        public void onSubmit() {
            if (params.viewIntCallback != null) {
                params.viewIntCallback.onItemSelected(option1, option2, option3, contentView);
            }
            dismiss();
        }
    };

    public ProcessorResult(PickerParams params) {
        this.params = params;
    }

    public TimingRecord.Callback getCallback() {
        return callback;
    }

    public void show() {
        if (dialog == null) {
            contentView = LayoutInflater.from(params.context).inflate(params.layoutRes, params.container, false);
            if (params.viewCallback != null) {
                params.viewCallback.onViewClick(contentView);
            }
            dialog = new Dialog(params.context);
            dialog.setContentView(contentView);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.touchOutside);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
