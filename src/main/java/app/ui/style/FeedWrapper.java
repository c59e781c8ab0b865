/*
 * Wraps a feed item; the shared EMPTY instance holds a null feed.
 */
package app.ui.style;

import com.kwai.framework.model.feed.BaseFeed;

import androidx.annotation.NonNull;

public class FeedWrapper {
  public BaseFeed feed;
  public static final FeedWrapper EMPTY = new FeedWrapper();

  public FeedWrapper() {
  }

  public FeedWrapper(@NonNull BaseFeed feed) {
    this.feed = feed;
  }
}
