/*
 * File chat message whose payload is a protobuf-nano Info: name holds the local or uploaded URI,
 * version the display name and fileSize the uploaded size. preProcessBeforeUpload builds the Info
 * from the local file, and setUploadUri replaces the URI and size. The content bytes are
 * re-serialized after each change.
 */
package app.chat.message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import im.message.MessageInfo;
import logging.Logger2;
import proto3.Messages;
import upload.UploadableMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileMessage extends UploadableMessage {

  public String mName = "";
  public Messages.Info mFile;

  public FileMessage(MessageInfo info) {
    super(info);
  }

  public FileMessage(int targetType, String target, String filePath, String name, byte[] extra) {
    super(targetType, target, filePath, extra);
    setMsgType(6);
    // A null name becomes "" so the later fallbacks can test it with isEmpty.
    mName = name == null ? "" : name;
  }

  public FileMessage(int targetType, String target, String filePath, String name) {
    this(targetType, target, filePath, name, null);
  }

  public FileMessage(int targetType, String target, @androidx.annotation.NonNull Uri uploadFileUri,
      String name, byte[] extra) {
    this(targetType, target, uploadFileUri.toString(), name, extra);

    if (mFile == null) {
      mFile = new Messages.Info();
    }

    // Name and version are set only when non-empty; otherwise they keep the Info defaults.
    if (!TextUtils.isEmpty(uploadFileUri.toString())) {
      mFile.name = uploadFileUri.toString();
    }

    if (!TextUtils.isEmpty(name)) {
      mFile.version = name;
    }

    setContentBytes(MessageNano.toByteArray(mFile));
  }

  @Override
  public void handleContent(byte[] content) {
    try {
      mFile = MessageNano.mergeFrom(new Messages.Info(), content);
    } catch (Exception e) {
      Logger2.logError(e);
    }
  }

  @Override
  public synchronized void preProcessBeforeUpload() {
    super.preProcessBeforeUpload();
    mFile = new Messages.Info();
    File uploadFile = new File(mUploadFileName);
    mFile.name = Uri.fromFile(uploadFile).toString();
    // Without a given name the file's own name is used, e.g. /sdcard/a/report.pdf gives
    // report.pdf.
    mFile.version = TextUtils.isEmpty(mName) ? uploadFile.getName() : mName;
    setContentBytes(MessageNano.toByteArray(mFile));
  }

  @Override
  public String getName() {
    return "imsdk_file_msg";
  }

  @Override
  public String getSummary() {
    return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
  }

  public String getDisplayName() {
    // Prefers the Info's version once an Info exists, otherwise the name passed at construction.
    return mFile != null ? mFile.version : mName;
  }

  @Override
  public synchronized void setUploadUri(String uri, long fileSize) {
    if (mFile != null) {
      mFile.name = uri;
      mFile.fileSize = fileSize;
      setContentBytes(MessageNano.toByteArray(mFile));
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
    return mFile != null ? mFile.name : null;
  }
}
