package state;

import com.kuaishou.llcrm.R;

/** The tips a list page shows over its list, each with its layout. */
public enum StateType {
    /** The placeholder of an empty list. */
    LOADING(R.layout.tips_empty, 0, R.string.list_tips_empty),
    /** The loading row shown while the first page loads. */
    FOOTER(R.layout.tips_loading),
    /** The tip of a failed load, with a retry button. */
    ERROR(R.layout.tips_error),
    /** A plain tip in the empty-list layout, with no icon or text of its own. */
    DEFAULT(R.layout.tips_empty);

    public final int layoutRes;
    /** Icon and text set on the tip's state view (0: none). */
    public final int iconRes;
    public final int textRes;

    StateType(int layoutRes) {
        this(layoutRes, 0, 0);
    }

    StateType(int layoutRes, int iconRes, int textRes) {
        this.layoutRes = layoutRes;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}
