package mockfeed;

import app.photo.post.PhotoPostPresenter;
import plugin.Plugin;

/** The mock feed plugin: the presenter of the photos being posted (null when none is shown). */
public interface MockFeedPlugin extends Plugin {
    PhotoPostPresenter getPhotoPostPresenter();
}
