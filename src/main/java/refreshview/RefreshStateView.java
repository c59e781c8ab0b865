package refreshview;

import com.velbeno.gifshow.refresh.RefreshType;

/** The pull-to-refresh view of a list: shows why it refreshes and when it is done. */
public interface RefreshStateView {
    /** The type of the refresh shown; null when none runs. */
    void setRefreshType(RefreshType refreshType);

    void finishRefresh();

    /** Whether the list is loading a page now. */
    boolean isLoading();
}
