/*
 * Prepares each loaded page of recommended users before passing it to a RecommendUserListener.
 * Users still at position -1 get consecutive positions that carry on from lastPosition across
 * pages and restart on a first page. For each marker with a user, it notifies onUserAdded and then
 * removes feeds whose photo type is UNKNOWN, at most once per marker. Finally it calls
 * onPageLoaded with the same, now modified, list.
 */
package app.recommend;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.MapMarker;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import java.util.Iterator;
import java.util.List;

import app.feed.FeedUtils;

import logging.Logger;

import utility.CollectionUtils;

public final class RecommendUserProcessor implements RecommendUserCallback {

    public final RecommendUserListener listener;

    /**
     * Last position handed out. -1 means none yet, so the first unpositioned user gets 0.
     */
    public int lastPosition = -1;
    public static final String TAG = "e";

    public RecommendUserProcessor(@androidx.annotation.NonNull RecommendUserListener loadListener) {
        this.listener = loadListener;
    }

    @Override
    public void onUsersLoaded(RecommendUserResponseV2 response, List<MapMarker> users, boolean isFirstPage, int pageIndex) {
        if (PatchProxy.isSupport(RecommendUserProcessor.class) && PatchProxy.applyVoidFourRefs(response, users, Boolean.valueOf(isFirstPage), Integer.valueOf(pageIndex), this, RecommendUserProcessor.class, "1")) {
            return;
        }
        if (isFirstPage) {
            this.lastPosition = -1;
        }
        // users must be non-null. An empty page still resets numbering if it is the first page,
        // and still reaches onPageLoaded.
        for (int index = 0; index < users.size(); index++) {
            MapMarker mapMarker = users.get(index);
            User user = mapMarker.mUser;
            // A marker with a null mUser gets no position, no onUserAdded call and no filtering,
            // but it stays in the list passed to onPageLoaded.
            if (user != null) {
                // Users that already have a position keep it and do not advance the counter. For
                // example, with lastPosition 4, positions -1, 7, -1 become 5, 7, 6.
                if (user.mPosition == -1) {
                    int position = this.lastPosition + 1;
                    this.lastPosition = position;
                    user.mPosition = position;
                }
                // This runs before filtering, so the listener sees the marker's feed list still
                // unfiltered.
                this.listener.onUserAdded(mapMarker, isFirstPage, pageIndex);
                List<BaseFeed> list = mapMarker.mFeedList;
                // hasFilterFeed stops a marker that is delivered again from being scanned a second
                // time.
                if (!CollectionUtils.isEmpty(list) && !mapMarker.hasFilterFeed) {
                    mapMarker.hasFilterFeed = true;
                    Iterator<BaseFeed> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (FeedUtils.getPhotoType(iterator.next()) == PhotoType.UNKNOWN) {
                            Logger.log(TAG, "filter UNKNOWN photo, " + user.mName);
                            // Removal goes through the iterator, so the list is not modified
                            // behind the loop. The list must therefore support remove.
                            iterator.remove();
                        }
                    }
                }
            }
        }
        this.listener.onPageLoaded(response, users, isFirstPage, pageIndex);
    }
}
