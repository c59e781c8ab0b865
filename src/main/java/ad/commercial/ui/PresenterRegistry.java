/*
 * Extends FeedService with register/unregister calls for PresenterV2 instances and a per-feed
 * boolean visibility check.
 */
package ad.commercial.ui;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import feed.action.FeedService;

public interface PresenterRegistry extends FeedService {

    void registerPresenter(PresenterV2 presenter);

    void unregisterPresenter(PresenterV2 presenter);

    boolean shouldShowFeed(BaseFeed feed);
}
