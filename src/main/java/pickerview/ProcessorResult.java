/*
 * Wraps a PickerParams into an option picker dialog. setPicker stores the column lists and the
 * starting selection. show inflates params.layoutRes once, lets params.viewCallback bind it, fills
 * the options1 and options2 wheels, and builds the dialog that later show calls reuse. Scrolling
 * keeps option1 and option2 current and reports them through params.threeIntCallback. The layout's
 * buttons reach the picker through getCallback: submit reports the options to
 * params.viewIntCallback, and both buttons dismiss.
 */
package pickerview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;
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

    /**
     * Handed out by getCallback for the layout's buttons; submit reads the options at the moment
     * of the press, so it reports what the wheels show.
     */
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

    /** The option columns: the first column's items, and per first item the second column's items. */
    public List<?> firstItems;
    public List<? extends List<?>> secondItems;
    public List<?> thirdItems;
    public DialogInterface.OnDismissListener dismissListener;

    public ProcessorResult(PickerParams params) {
        this.params = params;
    }

    /** The items of the columns (shown by their toString); the selection starts at params.option1/option2. */
    public void setPicker(List<?> first, List<? extends List<?>> second, List<?> third) {
        this.firstItems = first;
        this.secondItems = second;
        this.thirdItems = third;
        // The starting indexes are not checked here; bindWheels clamps them to the lists when show
        // runs.
        this.option1 = params.option1;
        this.option2 = params.option2;
    }

    /**
     * Attached at once when the dialog exists, otherwise kept and attached when show builds it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    /** Fills the layout's option wheels (ids options1, options2) and follows the user's scrolling. */
    private void bindWheels() {
        NumberPicker first = contentView.findViewById(com.kuaishou.llcrm.R.id.options1);
        NumberPicker second = contentView.findViewById(com.kuaishou.llcrm.R.id.options2);
        if (first == null || firstItems == null || firstItems.isEmpty()) {
            return;
        }
        // Clamped into the list: with three items a starting 5 becomes 2, and -1 becomes 0.
        option1 = Math.max(0, Math.min(option1, firstItems.size() - 1));
        fill(first, firstItems, option1);
        first.setWrapSelectorWheel(params.cyclic);
        if (second != null) {
            fillSecond(second);
        }
        first.setOnValueChangedListener((picker, oldValue, newValue) -> {
            option1 = newValue;
            // A new first item starts its second column at the top, so the old index cannot point
            // past a shorter list.
            option2 = 0;
            if (second != null) {
                fillSecond(second);
            }
            selectionChanged();
        });
        if (second != null) {
            second.setOnValueChangedListener((picker, oldValue, newValue) -> {
                option2 = newValue;
                selectionChanged();
            });
        }
    }

    private void fillSecond(NumberPicker second) {
        // The second list comes from the first selection; an index past secondItems, or an empty
        // or null list, hides the wheel, and option2 keeps its value.
        List<?> items = secondItems != null && option1 < secondItems.size() ? secondItems.get(option1) : null;
        if (items == null || items.isEmpty()) {
            second.setVisibility(View.GONE);
            return;
        }
        second.setVisibility(View.VISIBLE);
        option2 = Math.max(0, Math.min(option2, items.size() - 1));
        fill(second, items, option2);
        second.setWrapSelectorWheel(params.cyclic);
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(String.valueOf(item));
        }
        // Displayed values are cleared before the range moves, so the wheel never pairs the old,
        // shorter array with a larger maximum; callers pass only non-empty lists, since an empty
        // one would set the maximum to -1.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(selected);
    }

    private void selectionChanged() {
        if (params.threeIntCallback != null) {
            params.threeIntCallback.onValuesChanged(option1, option2, option3);
        }
    }

    public TimingRecord.Callback getCallback() {
        return callback;
    }

    public void show() {
        // Everything inside runs only on the first show; later calls reshow the same dialog and
        // view with their current selection.
        if (dialog == null) {
            contentView = LayoutInflater.from(params.context).inflate(params.layoutRes, params.container, false);
            if (params.viewCallback != null) {
                params.viewCallback.onViewClick(contentView);
            }
            // Without setPicker no wheels are bound, and the background colour and bottom gravity
            // are skipped; a backgroundColor of 0 keeps the layout's own.
            if (firstItems != null) {
                bindWheels();
                if (params.backgroundColor != 0) {
                    contentView.setBackgroundColor(params.backgroundColor);
                }
            }
            dialog = new Dialog(params.context);
            dialog.setContentView(contentView);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.touchOutside);
            if (firstItems != null && !params.dialogStyle && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
