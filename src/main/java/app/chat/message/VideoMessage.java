/*
 * Video message of type 4 whose details live in a Messages.Event reused field by field: title
 * holds the video uri, location the cover uri, organizer the mime type, endHour the width,
 * dayOfWeek the height, startHour the duration and timestamp the upload end time. The Uri
 * constructor builds that event at once, while the String constructor keeps values in plain fields
 * until preProcessBeforeUpload builds it. Each getter reads the event when present and the plain
 * field otherwise. Local file uris are registered in mFiles for upload, and uploadFinished writes
 * the returned uris back and reserializes the content.
 */
package app.chat.message;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.util.ValueWrapper;

import androidx.annotation.NonNull;

import upload.BaseMessage;
import upload.FilePathUtils;

import im.message.MessageInfo;

import logging.Logger2;

import util.MimeTypeUtils;

import proto3.Messages;

import upload.UploadUri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VideoMessage extends BaseMessage {
  public Messages.Event mVideo;
  public String mCoverUri;
  public String mType;
  public int mWidth;
  public int mHeight;
  public int mDuration;
  public static String KEY_VIDEO = "_video";
  public static String KEY_COVER = "_cover";

  public VideoMessage(int targetType, String target, String uploadUri, String cover, String type,
                      int width, int height, int duration) {
    this(targetType, target, uploadUri, cover, type, width, height, duration, null);
  }

  /**
   * Type and cover are written only when non-empty, so an empty type leaves organizer unset and
   * mType becomes an empty string; mCoverUri is not set because getCoverUri reads the event.
   */
  public VideoMessage(int targetType, String target, @NonNull Uri uploadUri,
                      @NonNull Uri coverUri, String type, int width, int height, int duration, byte[] extra) {
    super(targetType, target, uploadUri.toString(), extra);
    setMsgType(4);
    if (mVideo == null) {
      mVideo = new Messages.Event();
    }
    if (!TextUtils.isEmpty(uploadUri.toString())) {
      mVideo.title = uploadUri.toString();
    }
    if (coverUri != null && !TextUtils.isEmpty(coverUri.toString())) {
      mVideo.location = coverUri.toString();
    }
    if (!TextUtils.isEmpty(type)) {
      mVideo.organizer = type;
    }
    mVideo.endHour = width;
    mVideo.dayOfWeek = height;
    mVideo.startHour = duration;
    mType = TextUtils.isEmpty(type) ? "" : type;
    mWidth = width;
    mHeight = height;
    mDuration = duration;
    setContentBytes(MessageNano.toByteArray(mVideo));
  }

  /**
   * This constructor builds no event and sets no content bytes itself; preProcessBeforeUpload
   * builds them later from these plain fields.
   */
  public VideoMessage(int targetType, String target, String uploadUri, String cover, String type,
                      int width, int height, int duration, byte[] extra) {
    super(targetType, target, uploadUri, extra);
    setMsgType(4);
    mCoverUri = cover;
    mType = type;
    mWidth = width;
    mHeight = height;
    mDuration = duration;
  }

  public VideoMessage(MessageInfo messageInfo) {
    super(messageInfo);
  }

  @Override
  public void handleContent(byte[] contentBytes) {
    try {
      mVideo = new Messages.Event();
      mVideo = MessageNano.mergeFrom(mVideo, contentBytes);
    } catch (Exception e) {
      Logger2.logException(e);
    }
  }

  @Override
  public String getUploadUri() {
    return mVideo == null ? null : mVideo.title;
  }

  /**
   * Both setters do nothing while mVideo is null, so an upload result that arrives before the
   * event exists is dropped.
   */
  @Override
  public void setUploadUri(String uploadUri, long endTime) {
    if (mVideo != null) {
      mVideo.title = uploadUri;
      mVideo.timestamp = endTime;
      setContentBytes(MessageNano.toByteArray(mVideo));
    }
  }

  public String getType() {
    return mVideo == null ? mType : mVideo.organizer;
  }

  public int getWidth() {
    return mVideo == null ? mWidth : mVideo.endHour;
  }

  public int getHeight() {
    return mVideo == null ? mHeight : mVideo.dayOfWeek;
  }

  public int getDuration() {
    return mVideo == null ? mDuration : mVideo.startHour;
  }

  @Override
  public String getSummary() {
    return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
  }

  public String getCoverUri() {
    return mVideo == null ? mCoverUri : mVideo.location;
  }

  public void setCoverUri(String cover) {
    if (mVideo != null) {
      mVideo.location = cover;
      setContentBytes(MessageNano.toByteArray(mVideo));
    }
  }

  @Override
  @NonNull
  public Map<String, File> getUploadFiles() {
    // Registers the video and the cover only when mFiles is empty, so repeated calls return the
    // same map; preProcessBeforeUpload clears the map to re-register.
    if (mFiles.isEmpty()) {
      if (getUploadUri() != null) {
        registerUploadFile(KEY_VIDEO, getUploadUri());
      }
      if (getCoverUri() != null) {
        registerUploadFile(KEY_COVER, getCoverUri());
      }
    }
    return mFiles;
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void preProcessBeforeUpload() {
    // Values are read through the getters before mVideo is replaced, so they come from the old
    // event or the plain fields. mFiles is cleared first so only the current video and cover are
    // registered, and a null path becomes an empty string.
    Messages.Event video = new Messages.Event();
    mFiles.clear();
    video.title = ValueWrapper.ofNullable(registerUploadFile(KEY_VIDEO, getUploadFile())).orElse("");
    video.location = ValueWrapper.ofNullable(registerUploadFile(KEY_COVER, getCoverUri())).orElse("");
    video.endHour = getWidth();
    video.dayOfWeek = getHeight();
    video.startHour = getDuration();
    // Without a given type, the mime type is derived from the upload file name.
    video.organizer = TextUtils.isEmpty(mType) ? MimeTypeUtils.getMimeType(mUploadFileName) : mType;
    mVideo = video;
    setContentBytes(MessageNano.toByteArray(video));
  }

  @Override
  public void uploadFinished(String key, String value, long timeMills) {
    if (TextUtils.equals(key, KEY_COVER)) {
      setCoverUri(value);
    } else if (TextUtils.equals(key, KEY_VIDEO)) {
      setUploadUri(value, timeMills);
    } else {
      Logger2.logError("path key not support.");
    }
  }

  // registers local files for upload and returns their file uri; other paths are returned unchanged
  public final String registerUploadFile(String key, String path) {
    if (FilePathUtils.isFileUri(path)) {
      String p = Uri.parse(path).getPath();
      fileCheck(p);
      File file = new File(p);
      mFiles.put(key, file);
      return Uri.fromFile(file).toString();
    } else {
      return path;
    }
  }

    public final List<String> resolveUrls(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return Collections.emptyList();
        } else if (!uri.startsWith("ks://")) {
            return Collections.singletonList(uri);
        } else {
            return KwaiIMManagerInternal.getInstance(getSubBiz())
                    .queryNames(new UploadUri(uri));
        }
    }

    public List<String> getOriginCoverUrl() {
        return resolveUrls(getCoverUri());
    }

    public List<String> getOriginVideoUrl() {
        return resolveUrls(getUploadUri());
    }

  @NonNull
  @Override
  public List<String> getUploadKsUriList() {
    // The list always has two entries, the video uri then the cover uri, and either may be null.
    List<String> uris = new ArrayList<>();
    uris.add(getUploadUri());
    uris.add(getCoverUri());
    return uris;
  }

  @Override
  public String getName() {
    return "imsdk_video_msg";
  }
}
