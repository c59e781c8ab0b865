package state;

import com.kuaishou.llcrm.R;

/** The tips a list page shows over its list, each with its layout. */
public enum StateType {
    /** The placeholder of an empty list. */
    LOADING(R.layout.tips_empty),
    /** The loading row shown while the first page loads. */
    FOOTER(R.layout.tips_loading),
    /** The tip of a failed load, with a retry button. */
    ERROR(R.layout.tips_error);

    public final int layoutRes;

    StateType(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
