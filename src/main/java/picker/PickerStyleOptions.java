package picker;

import android.content.Context;

/** Text colours and sizes of a picker's rows, read from its style. */
public class PickerStyleOptions {
    public Context context;
    /** Theme the style is read in; 0 keeps the context's own theme. */
    public int themeResId;
    public int primaryTextColor;
    public int primaryTextSize;
    public int secondaryTextColor;
    public int secondaryTextSize;
    public int tertiaryTextColor;
    public int tertiaryTextSize;
    public int highlightColor;
    public int highlightResId;
}
