/*
 * Converts app models into protobuf messages: a Base64 string is decoded into a Bundle2, a magic
 * face and its settings are flattened into a Messages.Event, and a music model becomes a
 * Playlist.Track. The methods share no state and can be called in any order. decodeMessage and
 * transformMagicFace first pass their arguments to PatchProxy. When its result differs from the
 * PatchProxyResult.class sentinel they return it, so the bodies below run only when no patch
 * answers.
 */
package app.daltenia;

import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.MagicEmoji;
import com.velbeno.gifshow.model.WishMagicInfo;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.HashMap;

import util.StringUtils;

import video.proto.Bundle2;
import video.proto.Messages;

public final class DalteNiaUtils {

  /**
   * Returns null for an empty string, for text that Base64 cannot decode
   * (IllegalArgumentException) and for bytes that are not a valid Bundle2. The errors are only
   * printed, so callers must check for null.
   */
  public static Bundle2 decodeMessage(String encodeStr) {
    Object proxyResult = PatchProxy.applyOneRefs(encodeStr, null, DalteNiaUtils.class, "25");
    if (proxyResult != PatchProxyResult.class) {
      return (Bundle2) proxyResult;
    }
    Bundle2 message = null;
    if (!StringUtils.isEmpty(encodeStr)) {
      try {
        byte[] bytes = Base64.decode(encodeStr, Base64.NO_WRAP);
        message = MessageNano.mergeFrom(new Bundle2(), bytes);
      } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e) {
        e.printStackTrace();
      }
    }

    return message;
  }

  /**
   * 将魔法表情转换为 Event 消息
   *
   */
  public static Messages.Event transformMagicFace(@NonNull MagicEmoji.MagicFace magicFace, long startTime, long endTime, String slug) {
    if (PatchProxy.isSupport(DalteNiaUtils.class)) {
      Object result = PatchProxy.applyFourRefs(magicFace, startTime, endTime, slug, null, DalteNiaUtils.class, "6");
      if (result != PatchProxyResult.class) {
        return (Messages.Event) result;
      }
    }
    Messages.Event event = new Messages.Event();
    // This writes back into the caller's magicFace: an empty group id is replaced by the id, and
    // the capacity below is parsed from that replaced value.
    if (StringUtils.isEmpty(magicFace.mGroupId)) {
      magicFace.mGroupId = StringUtils.emptyIfNull(magicFace.mId);
    }
    event.title = StringUtils.emptyIfNull(magicFace.mName);
    event.subtitle = StringUtils.emptyIfNull(magicFace.mId);
    event.description = String.valueOf(magicFace.mResourceType);
    event.venue = StringUtils.emptyIfNull(magicFace.mImage);
    try {
      // If the image list cannot be turned into JSON, the warning is logged and city keeps
      // whatever the new Event gave it, so the remaining fields are still filled.
      event.city = CDNUrl.toJsonArray(magicFace.mImages).toString();
    } catch (Exception e) {
      Log.warn("DalteNiaUtils", "magicFace.mImages e:" + e.getMessage());
    }
    Log.debug("DalteNiaUtils", "transformMagicFace magicEmoji.imageUrls: " + event.city);
    event.country = StringUtils.emptyIfNull(magicFace.mResource);
    event.url = StringUtils.emptyIfNull(magicFace.getActivityId());
    try {
      // A non-numeric group id gives -1. For example, a group id "12" yields 12, while an empty
      // group id with id "abc" becomes "abc" above and then -1.
      event.capacity = Integer.valueOf(magicFace.mGroupId);
    } catch (NumberFormatException e) {
      event.capacity = -1;
    }
    event.durationMs = magicFace.mColumnIndex;
    event.viewCount = magicFace.mRowIndex;
    event.region = StringUtils.emptyIfNull(magicFace.mRequestId);
    event.language = magicFace.mMagicFaceIconTipMsg != null ? String.valueOf(magicFace.mMagicFaceIconTipMsg.mStrategyId) : "";
    event.startTime = startTime;
    event.endTime = endTime;

    try {
      event.link = CDNUrl.toJsonArray(magicFace.mResources).toString();
    } catch (Exception e) {
      Log.warn("DalteNiaUtils", "magicFace.mResources e:" + e.getMessage());
    }

    HashMap<MagicEmoji.SeekBarType, MagicEmoji.SeekBarConfig> seekBarTypeDoubleHashMap = magicFace.getSeekBarConfigs();
    if (seekBarTypeDoubleHashMap != null) {
      // Configs of type LOOKUP fill rating, and all other types fill weight, status and
      // visibility. If several non-LOOKUP configs are present, the last one met in HashMap order
      // wins, and that order is unspecified.
      for (MagicEmoji.SeekBarConfig seekBarSetting : seekBarTypeDoubleHashMap.values()) {
        if (seekBarSetting.getType() == MagicEmoji.SeekBarType.LOOKUP) {
          // 保留两位小数
          double value = Double.isNaN(seekBarSetting.getValue()) ? Double.NaN
              : new BigDecimal(seekBarSetting.getValue()).setScale(2, BigDecimal.ROUND_HALF_DOWN)
              .doubleValue();
          // The NaN test above keeps NaN out of new BigDecimal, which would throw. Rounding to two
          // places uses HALF_DOWN on the exact binary value: 0.5678 becomes 0.57, and 0.125, which
          // is stored exactly, becomes 0.12.
          if (!Double.isNaN(value)) {
            Messages.Event.Rating rating = new Messages.Event.Rating();
            event.rating = rating;
            event.rating.average = (float) value;
            // votes is always 3 for a LOOKUP rating. stars is 1 when the range is hidden and 2
            // when it is shown, the same scheme visibility uses below.
            event.rating.votes = 3;
            event.rating.stars = !seekBarSetting.isShownRange() ? 1 : 2;
          }
        } else {//其他类型
          double value = Double.isNaN(seekBarSetting.getValue()) ? Double.NaN
              : new BigDecimal(seekBarSetting.getValue()).setScale(2, BigDecimal.ROUND_HALF_DOWN)
              .doubleValue();
          if (!Double.isNaN(value)) {
            event.weight = (float) value;
            // status stores the enum ordinal, so reordering SeekBarType changes the numbers sent.
            event.status = seekBarSetting.getType().ordinal();
            event.visibility = !seekBarSetting.isShownRange() ? 1 : 2;
          }
        }
      }
    }
    event.featured = !StringUtils.isEmpty(slug);
    event.slug = StringUtils.emptyIfNull(slug);
    event.category = StringUtils.emptyIfNull(magicFace.mTag);
    event.organizer = StringUtils.emptyIfNull(magicFace.mMagicUserInfo);
    if (magicFace.mWishMagicInfo != null) {
      // One badge per detail entry, in the same order as the detail list.
      event.badges = new Messages.Event.Badge[magicFace.mWishMagicInfo.mWishMagicDetailInfos.size()];
      for (int i = 0; i < magicFace.mWishMagicInfo.mWishMagicDetailInfos.size(); i++) {
        WishMagicInfo.WishMagicDetailInfo wishMagicDetailInfo = magicFace.mWishMagicInfo.mWishMagicDetailInfos.get(i);
        Messages.Event.Badge badge = new Messages.Event.Badge();
        badge.badgeName = StringUtils.emptyIfNull(wishMagicDetailInfo.mContent);
        badge.earned = wishMagicDetailInfo.mIsManual;
        badge.badgeUrl = StringUtils.emptyIfNull(wishMagicDetailInfo.mTitle);
        event.badges[i] = badge;
      }
    }
    if (magicFace.mActivityCount != null) {
      event.ref = new Messages.Event.Ref();
      event.ref.refId = magicFace.mActivityCount.getCountInfo().objectID;
      event.ref.refOffset = magicFace.mActivityCount.getCountInfo().countor;
    }
    //投票配置
    if (magicFace.mVoteConfig != null) {
      event.tags = new Messages.Event.Tags();
      event.tags.sorted = magicFace.mVoteConfig.mIsAdded;
      event.tags.label = StringUtils.emptyIfNull(magicFace.mVoteConfig.mQuestion);
      // Absent options or positions become empty arrays rather than null.
      event.tags.names = magicFace.mVoteConfig.mOptions == null ? new String[0] : magicFace.mVoteConfig.mOptions;
      event.tags.scores = magicFace.mVoteConfig.mPosition == null ? new float[0] : magicFace.mVoteConfig.mPosition;
    }
    return event;
  }

  /** The music track of a video: the music's name and artist, and how long it is used, in seconds. */
  public static Messages.Playlist.Track convert(@NonNull com.kuaishou.android.model.music.Music music, int usedStart, int duration) {
    Messages.Playlist.Track track = new Messages.Playlist.Track();
    track.name = StringUtils.emptyIfNull(music.mName);
    track.artist = StringUtils.emptyIfNull(music.mArtist);
    // Converts milliseconds to seconds and clamps negatives to zero: 2500 gives 2.5 and -100 gives
    // 0.0.
    track.duration = Math.max(0, duration) / 1000f;
    return track;
  }
}
