/*
 * Tracks feeds and photos for pages. It keeps a time pair for each feed id, a photo for each page
 * keyed by PageKeys, the last bound photo, and a playing flag. onFeedUnbound and onFeedBound
 * create or adjust a feed's (first, second) time pair and then set the playing flag. bindPhoto
 * stores or removes a page's photo and updates the current photo. A method that starts with a
 * PatchProxy call uses that call's result and skips its own body whenever the call returns
 * something other than PatchProxyResult.class, or true for the void forms.
 */
package app.feed.player;

import android.app.Activity;

import com.google.common.collect.Maps;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;
import kotlin.Unit;

import util.TimeUtil;

import time.Clock;

import page.PageKeys;

public class FeedPhotoTrackerImpl implements FeedPhotoTracker {

  public static final Placeholder placeholder = new Placeholder(null);
  /**
   * Maps each feed id to a pair of Clock.now() values. Its size is the consumer count, and clear()
   * empties it.
   */
  public final ConcurrentMap<String, Pair<Long, Long>> consumeTimes = Maps.newConcurrentMap();
  /**
   * Holds the photo bound to each page, keyed by PageKeys.keyOf(activity). bindPhoto writes it and
   * getPhotoForActivity reads it.
   */
  public ConcurrentMap<String, QPhoto> playerFeedInPageMap = Maps.newConcurrentMap();
  public boolean playing;
  /**
   * Holds the last photo passed to bindPhoto or setCurrentPhoto, and may be null. onFeedBound
   * compares it with the bound feed.
   */
  public QPhoto currentPhoto;

  @Override
  public int getConsumerCount() {
    Object apply = PatchProxy.apply(null, this, FeedPhotoTrackerImpl.class, "5");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    Map shortVideoConsumerMaps = this.consumeTimes;
    Intrinsics.checkNotNullExpressionValue(shortVideoConsumerMaps, "shortVideoConsumerMaps");
    // Counts the distinct feed ids that have a time pair. onFeedBound can lower the count by
    // removing an entry.
    return shortVideoConsumerMaps.size();
  }

  @Override
  public void clear() {
    if (PatchProxy.applyVoid(null, this, FeedPhotoTrackerImpl.class, "6")) {
      return;
    }
    consumeTimes.clear();
  }

  @Override
  public boolean isPlaying() {
    return this.playing;
  }

  @Override
  public void onFeedChanged(BaseFeed feed) {
  }

  @Override
  public void onFeedBound(Activity activity, BaseFeed feed) {
    if (PatchProxy.applyVoidTwoRefs(activity, feed, this, FeedPhotoTrackerImpl.class, "3")) {
      return;
    }
    // A null feed leaves both the time pairs and the playing flag unchanged.
    if (feed == null) {
      return;
    }
    // An existing pair keeps its first time. Its second time becomes TimeUtil.mergeEnd of now and
    // the old second time.
    Pair<Long, Long> now = this.consumeTimes.get(feed.getId());
    if (now != null) {
      Map shortVideoConsumerMaps = this.consumeTimes;
      Intrinsics.checkNotNullExpressionValue(shortVideoConsumerMaps, "shortVideoConsumerMaps");
      String id = feed.getId();
      shortVideoConsumerMaps
          .put(id, new Pair<>(now.getFirst(), TimeUtil.mergeEnd(Clock.now(), ((Number) now.getSecond()).longValue())));
      // The duration comes from the pair read before the update. For example, a stored pair of
      // (1000, 5000) gives 4000, which is over 3000, so the entry just written is removed.
      long duration = ((Number) now.getSecond()).longValue() - ((Number) now.getFirst()).longValue();
      if (duration > 3000) {
        this.consumeTimes.remove(feed.getId());
      }
    } else {
      Unit unit = Unit.INSTANCE;
      Map shortVideoConsumerMaps2 = this.consumeTimes;
      Intrinsics.checkNotNullExpressionValue(shortVideoConsumerMaps2, "shortVideoConsumerMaps");
      String id2 = feed.getId();
      // The first time a feed is seen, both ends of its pair start at the current time.
      shortVideoConsumerMaps2.put(id2, new Pair<>(Clock.now(), Clock.now()));
    }
    QPhoto qPhoto = this.currentPhoto;
    // The playing flag is cleared only when no photo is current or the current photo equals this
    // feed. If a different photo is current, the method returns early and keeps the flag.
    if (qPhoto != null && !Intrinsics.areEqual(qPhoto, feed)) {
      return;
    }
    setPlaying(false);
  }

  @Override
  public void onFeedUnbound(Activity activity, BaseFeed feed) {
    if (PatchProxy.applyVoidTwoRefs(activity, feed, this, FeedPhotoTrackerImpl.class, "2")) {
      return;
    }
    if (feed == null) {
      return;
    }
    // An existing pair keeps its second time, and its first time becomes TimeUtil.mergeStart of
    // the old first time and now. Unlike onFeedBound, this method never removes an entry.
    Pair<Long, Long> now = this.consumeTimes.get(feed.getId());
    if (now != null) {
      Map shortVideoConsumerMaps = this.consumeTimes;
      Intrinsics.checkNotNullExpressionValue(shortVideoConsumerMaps, "shortVideoConsumerMaps");
      String id = feed.getId();
      shortVideoConsumerMaps.put(id,
          new Pair<>(TimeUtil.mergeStart(((Number) now.getFirst()).longValue(), Clock.now()), now.getSecond()));
    } else {
      Unit unit = Unit.INSTANCE;
      Map shortVideoConsumerMaps2 = this.consumeTimes;
      Intrinsics.checkNotNullExpressionValue(shortVideoConsumerMaps2, "shortVideoConsumerMaps");
      String id2 = feed.getId();
      shortVideoConsumerMaps2.put(id2, new Pair<>(Clock.now(), Clock.now()));
    }
    // This runs for every non-null feed, whichever branch ran above.
    setPlaying(true);
  }

  @Override
  public QPhoto getPhotoForActivity(Activity activity) {
    Object apply = PatchProxy.applyOneRefs(activity, this, FeedPhotoTrackerImpl.class, "4");
    if (apply != PatchProxyResult.class) {
      return (QPhoto) apply;
    }
    // Only a GifshowActivity has entries. Any other Activity gets null and the map is not read.
    if (!(activity instanceof GifshowActivity)) {
      return null;
    }
    return this.playerFeedInPageMap.get(PageKeys.keyOf(activity));
  }

  @Override
  public void bindPhoto(Activity activity, QPhoto qPhoto) {
    if (PatchProxy.applyVoidTwoRefs(activity, qPhoto, this, FeedPhotoTrackerImpl.class, "1")) {
      return;
    }
    if (!(activity instanceof GifshowActivity)) {
      return;
    }
    // Passing null unbinds the page by removing its key, and the line below also sets currentPhoto
    // to null.
    if (qPhoto == null) {
      this.playerFeedInPageMap.remove(PageKeys.keyOf(activity));
    } else {
      Map map = this.playerFeedInPageMap;
      Intrinsics.checkNotNullExpressionValue(map, "mPlayerFeedInPageMap");
      map.put(PageKeys.keyOf(activity), qPhoto);
    }
    // This runs in both branches, so the current photo follows the most recent GifshowActivity
    // bind on any page.
    this.currentPhoto = qPhoto;
  }

  public static final class Placeholder {

    public Placeholder() {
    }

    public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  @Override
  public QPhoto getCurrentPhoto() {
    return this.currentPhoto;
  }

  @Override
  public void setPlaying(boolean playing) {
    this.playing = playing;
  }

  @Override
  public void setCurrentPhoto(QPhoto qPhoto) {
    this.currentPhoto = qPhoto;
  }
}
