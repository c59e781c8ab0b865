/*
 * Picker builder with a title and with cancel and submit buttons. Its constructor installs
 * PickerViewBinder with the picker_show_time_view layout and sets a style. When the view is bound,
 * the binder fills the texts from titleText, cancelText and submitText and makes this object the
 * buttons' click listener. build keeps the callback from the new ProcessorResult, so that onClick
 * can pass cancel and submit presses on to it.
 */
package ui.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.kuaishou.llcrm.R;

import app.ui.text.TextViewsUpdater;
import app.view.callback.ViewIntCallback;

import uk2.DisplayMetricsUtil;

import pickerview.ProcessorResult;
import pickerview.TimingRecord;

public class PickerDialog extends PickerBuilder implements View.OnClickListener {
    public boolean dismissable = true;
    public String titleText;
    public String cancelText;
    public String submitText;
    public boolean darkTheme;
    public TimingRecord.Callback callback;
    public View rootView;
    public TextViewsUpdater bindListener;

    @Override
    public <T> ProcessorResult<T> build() {
        ProcessorResult<T> processorResult = super.build();
        setCallback(processorResult.getCallback());
        return processorResult;
    }

    @Override
    public PickerBuilder setTitle(String title) {
        // A null or empty title leaves titleText unchanged, while params.title still receives the
        // value.
        if (!TextUtils.isEmpty(title)){
            titleText = title;
        }
        return super.setTitle(title);
    }

    public void setCallback(TimingRecord.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before build has supplied a callback are ignored.
        if (callback == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btnCancel) {
            callback.onCancel();
        } else if (id == R.id.btnSubmit) {
            callback.onSubmit();
        }
    }

    public PickerDialog(Context context, ViewIntCallback listener) {
        super(context, listener);
        // The super constructor always creates params, so in practice this skips setup only when
        // the context is null.
        boolean notNullPara = null != params && null != this.context;
        // With a null context, no layout, binder or style is set.
        if (notNullPara) {
            setPickerCallback(R.layout.picker_show_time_view, new PickerViewBinder(this));
            int theme = DisplayMetricsUtil.getPixelSize(this.context.getResources(), R.style.picker_default_style);
            setStyle(theme);
        }
    }
}
