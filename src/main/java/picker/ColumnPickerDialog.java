package picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.kuaishou.llcrm.R;

import java.util.ArrayList;
import java.util.List;

import bridgemodel.PickerParams;

/**
 * The ui bridge's column picker: up to three wheels filled from the page's data, either one list
 * per column or (grouped) each item holding the next column's items. OK tells the selected
 * positions, cancel (or closing) tells cancel. Shown as a bottom dialog, or over topContainer when
 * one is given.
 */
public class ColumnPickerDialog {
    /** Told the selected position of each column (0 for missing columns), or the cancel. */
    public interface ColumnSelectListener {
        void onSelected(int firstPosition, int secondPosition, int position);

        void onCancel();
    }

    public final ColumnSelectListener listener;
    public ViewGroup topContainer;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private PickerParams.Param param;
    private Dialog dialog;
    private View contentView;
    private boolean answered;

    public ColumnPickerDialog(ColumnSelectListener listener) {
        this.listener = listener;
    }

    /** Builds the wheels from params and shows them; data that does not fit its column count throws. */
    public void show(Activity activity, PickerParams params) {
        param = params.mParam;
        int columns = Math.max(1, Math.min(3, param.mColumn));
        contentView = LayoutInflater.from(activity).inflate(R.layout.city_picker_layout, topContainer, false);
        wheels[0] = contentView.findViewById(R.id.options1);
        wheels[1] = contentView.findViewById(R.id.options2);
        wheels[2] = contentView.findViewById(R.id.options3);
        for (int i = 0; i < 3; i++) {
            wheels[i].setVisibility(i < columns ? View.VISIBLE : View.GONE);
        }
        TextView title = contentView.findViewById(R.id.picker_title);
        title.setText(param.mTitle != null ? param.mTitle : "");
        for (int i = 0; i < columns; i++) {
            fill(i);
            final int column = i;
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                if (param.mGroup) {
                    for (int next = column + 1; next < columns; next++) {
                        fill(next);
                    }
                }
            });
        }
        contentView.findViewById(R.id.picker_cancel).setOnClickListener(v -> close(false));
        contentView.findViewById(R.id.picker_submit).setOnClickListener(v -> close(true));
        if (topContainer != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            topContainer.addView(contentView, layoutParams);
            return;
        }
        dialog = new Dialog(activity);
        dialog.setContentView(contentView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.setOnDismissListener(d -> close(false));
        dialog.show();
    }

    /** The items of a column: its own list, or (grouped) the sub-items of the previous column's selection. */
    private List<PickerParams.PickerItem> items(int column) {
        if (!param.mGroup) {
            return param.mDatas.get(column);
        }
        List<PickerParams.PickerItem> items = param.mDatas.get(0);
        for (int i = 0; i < column; i++) {
            items = items.get(wheels[i].getValue()).mSubGroup;
        }
        return items;
    }

    private void fill(int column) {
        List<PickerParams.PickerItem> items = items(column);
        List<String> names = new ArrayList<>();
        for (PickerParams.PickerItem item : items) {
            names.add(item.mItemText != null ? item.mItemText : "");
        }
        NumberPicker wheel = wheels[column];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setValue(0);
    }

    private void close(boolean submit) {
        if (answered) {
            return;
        }
        answered = true;
        if (dialog != null) {
            dialog.dismiss();
        } else if (topContainer != null) {
            topContainer.removeView(contentView);
        }
        if (submit) {
            listener.onSelected(value(0), value(1), value(2));
        } else {
            listener.onCancel();
        }
    }

    private int value(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getValue() : 0;
    }
}
