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
public class PickerParams {
    public final int type;
    public Context context;
    public ViewGroup container;
    public String title;
    public boolean touchOutside = true;
    public boolean cancelable = true;
    public float dimAmount;
    public int themeResId;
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

    public PickerParams(int type) {
        this.type = type;
    }
}
