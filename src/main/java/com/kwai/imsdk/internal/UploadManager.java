/*
 * Keeps upload bookkeeping: a size check that rejects files over 4 GiB, a shared map of callbacks,
 * and an in-memory progress map keyed by sender and client seq that isUploading reads.
 */
package com.kwai.imsdk.internal;

import com.kwai.imsdk.msg.ChatMessage;

import transfer.EndCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UploadManager {

  public static final UploadManager instance = new UploadManager();

  public static UploadManager getInstance() {
    return instance;
  }


  /**
   * 资源管理用的map
   */
  public static final Map<String, EndCallback> tasks = new ConcurrentHashMap<>();



  /**
   * Null or missing files pass. The limit is the int 4*1024*1024 = 4194304 times 1024L =
   * 4294967296 bytes, so a file of 4294967297 bytes throws FileSizeExceedException.
   */
  public static void checkFileSize(File file) {
    if (file == null || !file.exists()) {
      return;
    }
    long fileSize = file.length();
    long limit = 4 * 1024 * 1024 * 1024L;
    if (fileSize > limit) {
      throw new FileSizeExceedException(limit);
    }
  }

  /**
   * 消息发送进度值存储表，暂时只有内存级
   */
  public final Map<String, Float> progressMap = new HashMap<> ();

  /**
   * 消息是否正在上传
   * @param kwaiMessage 发送的消息（含附件）
   */
  public boolean isUploading(ChatMessage kwaiMessage) {
    // A message counts as uploading while progressMap holds any entry under its sender and client
    // seq key.
    String mapKey = makeMapKey(kwaiMessage);
    return progressMap.containsKey(mapKey);
  }

  private String makeMapKey(ChatMessage kwaiMessage) {
    String sender = kwaiMessage.getSender();
    long clientSeq = kwaiMessage.getClientSeq();
    kwaiMessage.getSeq();
    // Example: sender "u1" with client seq 7 gives "u1_7"; the server seq does not enter the key.
    return sender + "_" + clientSeq;
  }

  public interface UploadCallback<T> {
    /**
     * @param t 回调的结果，特化时改为String类型
     */
    void onSuccess(T t);

    void onError(int errorCode, String errorMessage);

    void onStart();
  }

  public interface StringUploadCallback extends UploadCallback<String> {

    void onUploaded(String url);

    void onExtraInfo(Map<String, Object> extra);

    void onCancel();

    void onProgress(float progress);
  }




  public static class FileSizeExceedException extends IllegalArgumentException {
    public FileSizeExceedException(long limit) {
      super(String.format("file bytes too much, limit=%s", limit));
    }
  }
}
