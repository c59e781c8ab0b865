package mockfeed;

import app.photo.post.PhotoPostPresenter;

/**
 * Stand-in for the post plugin's mock feed (the feed cards of works being posted, not in the tree) behind
 * MockFeedPlugin (plugin id -447917650): no mock feed is shown, so there is no presenter.
 */
public class MockFeedStandIn implements MockFeedPlugin {
    @Override
    public PhotoPostPresenter getPhotoPostPresenter() {
        return null;
    }
}
