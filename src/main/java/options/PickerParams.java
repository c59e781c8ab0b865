package options;

import android.content.Context;
import android.view.ViewGroup;

import app.view.callback.DateViewCallback;
import app.view.callback.ThreeIntCallback;
import app.view.callback.ViewCallback;
import app.view.callback.ViewIntCallback;

/**
 * The settings of one picker, written by ui.picker.PickerBuilder and read by the picker it
 * builds: type 1 is the option picker, type 2 the date picker.
 */
public class PickerParams extends picker.PickerStyleOptions {
    public final int type;
    public ViewGroup container;
    public String title;
    public boolean touchOutside = true;
    public boolean cancelable = true;
    public float dimAmount;
    public int width;
    public int height;
    public int heightRes;
    public int style;
    public int marginLeft;
    public int marginTop;
    public int marginBottom;
    public int layoutRes;
    public ViewCallback viewCallback;
    public ThreeIntCallback threeIntCallback;
    public ViewIntCallback viewIntCallback;
    public DateViewCallback dateViewCallback;
    /** The option picker's preselected indexes of its first and second column. */
    public int option1;
    public int option2;
    public int backgroundColor;
    public boolean backgroundClickable;
    public int itemHeight;
    public int contentTextSize;
    public boolean cyclic;
    /** Horizontal offsets of the columns' text. */
    public int[] textOffsets = new int[3];
    public float lineSpacingMultiplier = 1.6F;
    /** Shown as a centred dialog rather than at the bottom. */
    public boolean dialogStyle;

    public PickerParams(int type) {
        this.type = type;
    }
}
