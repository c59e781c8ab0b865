package com.velbeno.gifshow.pymk.net;

import android.text.TextUtils;

import com.kwai.framework.model.user.MapMarker;

import java.util.ArrayList;
import java.util.List;

import app.recommend.RecommendUserListener;
import app.value.ObservableValue;

/**
 * Receives the recommended users fetched page by page: a first page restarts the list; whether
 * more pages follow comes from the response when the page has a footer slot.
 */
public class PymkNetRequest implements RecommendUserListener {
    public final boolean pageEnabled;
    public final ObservableValue<Boolean> loadedFlag;
    public final boolean hasMoreSlot;
    public final ObservableValue<Boolean> firstPageFlag;
    public final List<MapMarker> users = new ArrayList<>();
    public boolean hasMore;
    public int pageIndex = -1;
    private boolean pageDone;

    public PymkNetRequest(boolean pageEnabled, ObservableValue<Boolean> loadedFlag, boolean hasMoreSlot, ObservableValue<Boolean> firstPageFlag) {
        this.pageEnabled = pageEnabled;
        this.loadedFlag = loadedFlag;
        this.hasMoreSlot = hasMoreSlot;
        this.firstPageFlag = firstPageFlag;
    }

    @Override
    public void onUserAdded(MapMarker user, boolean isFirstPage, int pageIndex) {
        if (isFirstPage && pageDone) {
            users.clear();
        }
        pageDone = false;
        if (!users.contains(user)) {
            users.add(user);
        }
    }

    /** More pages follow when paging is on, the page has a footer slot and the cursor goes on. */
    @Override
    public void onPageLoaded(RecommendUserResponseV2 response, List<MapMarker> users, boolean isFirstPage, int pageIndex) {
        this.pageIndex = pageIndex;
        if (isFirstPage && pageDone) {
            this.users.clear();
        }
        pageDone = true;
        hasMore = pageEnabled && hasMoreSlot && response != null && !TextUtils.isEmpty(response.mCursor)
                && !"no_more".equals(response.mCursor);
    }
}
