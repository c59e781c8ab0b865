/*
 * Audio chat message that keeps its payload as a protobuf-nano Sample: label holds the file or
 * uploaded URI, score the duration, unit the type and recordedAt the uploaded size. Sender-side
 * constructors store type and duration, preProcessBeforeUpload builds the Sample from the local
 * file, and setUploadUri then swaps in the uploaded URI. Each of these changes re-serializes the
 * Sample into the content bytes, while received messages get their Sample through handleContent.
 */
package app.chat.message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import util.MimeTypeUtils;
import im.message.MessageInfo;
import logging.Logger2;
import proto3.Messages;
import upload.UploadableMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioMessage extends UploadableMessage {

  public String mType = "";
  /**
   * Stays -1 for messages built from a MessageInfo, which report their duration from the decoded
   * Sample instead.
   */
  public int mDuration = -1;
  public Messages.Sample mAudio;

  public AudioMessage(MessageInfo info) {
    super(info);
  }

  public AudioMessage(int targetType, String target, String filePath, String type, int duration,
      byte[] extra) {
    super(targetType, target, filePath, extra);
    setMsgType(3);
    mType = type;
    mDuration = duration;
  }

  public AudioMessage(int targetType, String target, String filePath, String type, int duration) {
    this(targetType, target, filePath, type, duration, null);
  }

  /**
   * Builds the Sample right away from the URI, so setUploadUri has something to update without
   * preProcessBeforeUpload; the unit is set only for a non-empty type.
   */
  public AudioMessage(int targetType, String target, @androidx.annotation.NonNull Uri uploadFileUri, String type,
      int duration, byte[] extra) {
    this(targetType, target, uploadFileUri.toString(), type, duration, extra);

    if (mAudio == null) {
      mAudio = new Messages.Sample();
    }
    mAudio.label = uploadFileUri.toString();
    mAudio.score = duration;
    if (!TextUtils.isEmpty(type)) {
      mAudio.unit = type;
      mType = type;
    }
    mDuration = duration;
    setContentBytes(MessageNano.toByteArray(mAudio));
  }

  /**
   * Prefers the Sample once it exists, e.g. a decoded score of 7 gives 7 even while mDuration is
   * still -1.
   */
  public int getAudioDuration() {
    return mAudio != null ? mAudio.score : mDuration;
  }

  public String getAudioType() {
    return mAudio != null ? mAudio.unit : mType;
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mAudio = MessageNano.mergeFrom(new Messages.Sample(), content);
    } catch (Exception e) {
      Logger2.logError(e);
    }
  }

  @Override
  public synchronized void preProcessBeforeUpload() {
    super.preProcessBeforeUpload();
    File audioFile = new File(mUploadFileName);
    mAudio = new Messages.Sample();
    mAudio.label = Uri.fromFile(audioFile).toString();
    mAudio.score = mDuration;
    // With no type given, the unit falls back to the MIME type derived from the upload file name.
    mAudio.unit = TextUtils.isEmpty(mType) ? MimeTypeUtils.getMimeType(
        mUploadFileName) : mType;
    setContentBytes(MessageNano.toByteArray(mAudio));
  }

  @Override
  public String getName() {
    return "imsdk_audio_msg";
  }

  @Override
  public String getSummary() {
    return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
  }

  /**
   * Does nothing while mAudio is null, so for file-path messages it has to follow
   * preProcessBeforeUpload or handleContent.
   */
  @Override
  public synchronized void setUploadUri(String uri, long fileSize) {
    if (mAudio != null) {
      mAudio.label = uri;
      mAudio.recordedAt = fileSize;
      setContentBytes(MessageNano.toByteArray(mAudio));
    }
  }

  @androidx.annotation.NonNull
  @Override
  public List<String> getUploadKsUriList() {
    List<String> uris = new ArrayList<>();
    uris.add(getUploadUri());
    return uris;
  }

  @Override
  public String getUploadUri() {
    return mAudio != null ? mAudio.label : null;
  }
}
