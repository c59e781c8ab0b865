/*
 * RxJava Consumer that post-processes each ProfileFeedResponse for its page list. It stamps every
 * item with source 5, the response llsid and stream type 1, and logs the current photo and the
 * first item's user id. When the list asks for a live-stream check, it may drop a leading live
 * item and record this in liveStreamRemoved.
 */
package feed;

import build.BuildFlags;

import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import com.velbeno.gifshow.model.response.ProfileFeedResponse;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import logging.GrootLogger;

import app.feed.QPhotoLists;

public final class FeedResponseHandler implements Consumer {
    public final ProfileFeedPageList pageList;

    public FeedResponseHandler(ProfileFeedPageList pageList) {
        this.pageList = pageList;
    }

    @Override
    public final void accept(Object o) {
        ProfileFeedPageList list = this.pageList;
        ProfileFeedResponse response = (ProfileFeedResponse) o;
        // Throws before the response is read if the handler was built with a null page list.
        Objects.requireNonNull(list);
        if (response != null) {
            QPhotoLists.setSourceAndSequenceIdForAll(response.getItems(), 5, response.getLlsid());
            QPhotoLists.setStreamTypeForAll(response.getItems(), 1);
            if (list.currentPhoto != null) {
                GrootLogger.log("GROOT", "ProfileFeedPL , request finish -- currentPhoto = " + list.currentPhoto.toString());
            } else {
                GrootLogger.log("GROOT", "ProfileFeedPL , request finish -- currentPhoto = null");
            }

            if (response.getItems() != null && !response.getItems().isEmpty() && response.getItems().get(0) != null) {
                GrootLogger
                        .log("GROOT",
                        "ProfileFeedPL , requestUserID = " + response.getItems().get(0).getUserId());
            }

            if (list.shouldCheckLiveStream()) {
                // && binds tighter than ||, so keepLiveStream prevents removal only outside debug
                // builds. In a debug build, a leading live item is always removed.
                if (!BuildFlags.DEBUG && list.keepLiveStream || response.getItems() == null || response.getItems().isEmpty()
                        || !response.getItems().get(0).isLiveStream()) {
                    list.liveStreamRemoved = false;
                } else {
                    list.liveStreamRemoved = true;
                    // Removes the item from the response's own list, so later consumers no longer
                    // see it.
                    response.getItems().remove(0);
                }
            }
        }
    }
}
