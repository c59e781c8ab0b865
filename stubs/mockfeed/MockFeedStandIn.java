package mockfeed;

import app.photo.post.PhotoPostPresenter;

/**
 * Stand-in for the post plugin's mock feed (the feed cards of works being posted, not in the tree) behind
 * MockFeedPlugin (plugin id -447917650): its presenter hands the works the plugin has posted.
 */
public class MockFeedStandIn implements MockFeedPlugin {
    private final PhotoPostPresenter presenter = new PostedWorksPresenter();

    @Override
    public PhotoPostPresenter getPhotoPostPresenter() {
        return presenter;
    }
}
