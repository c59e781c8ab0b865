/*
 * Gets one onUserAdded call per user and one onPageLoaded call per page, in that order, from
 * RecommendUserProcessor.
 */
package app.recommend;

import com.kwai.framework.model.user.MapMarker;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import java.util.List;

public interface RecommendUserListener {
    void onPageLoaded(RecommendUserResponseV2 response, List<MapMarker> users, boolean isFirstPage, int pageIndex);

    void onUserAdded(MapMarker user, boolean isNewPage, int pageIndex);
}
