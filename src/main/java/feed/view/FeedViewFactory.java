/*
 * Contract for a feed view source. It fetches a page of holder configs as an Observable, builds a
 * FeedHolder for a view type and config, and creates a detail view for one feed inside a given
 * container.
 */
package feed.view;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import app.misc2.PostItem;

import com.kwai.framework.model.feed.BaseFeed;

import feedholder.FeedHolder;
import feedholder.FeedHolderConfig;

import detail.DetailView;

public interface FeedViewFactory extends PostItem {

    Observable<FeedHolderConfig> fetchFeedPage(int page, BaseFeed fragment);

    FeedHolder createFeedHolder(Context context, int viewType, FeedHolderConfig config);

    DetailView createDetailView(Activity activity, BaseFeed feed,
            FrameLayout container, View anchorView, Rect srcBound,
            Observable rxDetailPause,
            View resumeView, VoteListener voteListener, int page);
}
