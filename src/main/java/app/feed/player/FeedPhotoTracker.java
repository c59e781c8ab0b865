/*
 * Declares what FeedPhotoTrackerImpl provides: a count of tracked feeds and a way to reset it, a
 * playing flag, feed bind and unbind events, a photo for each Activity and a current photo.
 */
package app.feed.player;

import android.app.Activity;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;

public interface FeedPhotoTracker {
  int getConsumerCount();

  void clear();

  boolean isPlaying();

  void setPlaying(boolean play);

  void onFeedChanged(BaseFeed feed);

  void onFeedBound(Activity activity, BaseFeed feed);

  void onFeedUnbound(Activity activity, BaseFeed feed);

  QPhoto getPhotoForActivity(Activity activity);

  void bindPhoto(Activity activity, QPhoto photo);

  QPhoto getCurrentPhoto();

  void setCurrentPhoto(QPhoto photo);
}
