/*
 * Handles a reloaded photo. It merges the photo into the switcher's own photo, posts an event, and
 * gives popUrls the merged meta's URLs, or the default URLs captured before the fetch when no
 * usable URLs result.
 */
package app.player.fallback;

import video.VideoUrlResolver;

import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import io.reactivex.functions.Consumer;

import utility.CollectionUtils;

public final class PhotoLoadedConsumer implements Consumer {
  public final BestEffortPlaySourceSwitcher switcher;
  public final CDNUrl[] cdnUrls;

  public PhotoLoadedConsumer(BestEffortPlaySourceSwitcher switcher, CDNUrl[] cdnUrls) {
    this.switcher = switcher;
    this.cdnUrls = cdnUrls;
  }

  @Override
  public final void accept(Object p0) {
    BestEffortPlaySourceSwitcher switcher = this.switcher;
    CDNUrl[] cdnUrls = this.cdnUrls;
    QPhoto qPhoto = (QPhoto) p0;

    VideoMeta fetchMeta = qPhoto.mEntity.getModel(VideoMeta.class);
    // An unusable meta skips the merge and the event entirely, so the local photo stays unchanged.
    if (!VideoUrlResolver.hasUsableMeta(fetchMeta)) {
      switcher.popUrls(cdnUrls);
      return;
    }

    switcher.photo.updateWithServer(qPhoto);
    switcher.updateAndPostEvent(qPhoto);

    // URLs are read from the merged photo, not from the response object.
    VideoMeta updateMeta = switcher.photo.mEntity.getModel(VideoMeta.class);
    CDNUrl[] urls = VideoUrlResolver.getUrlsFromMeta(updateMeta);
    if (!CollectionUtils.isEmpty(urls)) {
      switcher.popUrls(urls);
    } else {
      switcher.popUrls(cdnUrls);
    }
  }
}
