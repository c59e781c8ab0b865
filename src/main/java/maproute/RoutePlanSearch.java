package maproute;

import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

/**
 * Searches routes between points.
 */
public interface RoutePlanSearch {
    /** Whether the search was sent. */
    boolean searchBiking(BikingRoutePlan plan);

    boolean searchWalking(WalkingRoutePlan plan);

    boolean searchDriving(IDrivingRoutePlanOption option);

    void setListener(OnGetRoutePlanResultListener listener);

    void destroy();
}
