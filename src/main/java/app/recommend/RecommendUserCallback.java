/*
 * Receives one loaded page of recommended users, with its raw response, page index and first-page
 * flag.
 */
package app.recommend;

import com.kwai.framework.model.user.MapMarker;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import java.util.List;

public interface RecommendUserCallback {
    void onUsersLoaded(RecommendUserResponseV2 response, List<MapMarker> users, boolean isFirstPage, int pageIndex);
}
