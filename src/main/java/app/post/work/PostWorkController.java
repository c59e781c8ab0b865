/*
 * Declares the plugin contract for posting work. It covers queries on draft, upload, publishing
 * and success state; calls that refresh, reset or clear that state; entry points that start
 * posting from an Activity; and the init modules for publish, upload, draft and retry setup. The
 * queries take no arguments, so callers read state held by the implementation.
 */
package app.post.work;

import android.app.Activity;
import android.content.Context;

import com.kwai.framework.init.InitModule;
import com.velbeno.gifshow.postwork.PostStatus;

import plugin.Plugin;

import popup.dialog.ButtonClickListener;

public interface PostWorkController extends Plugin {

  void releasePostWork();

  boolean isPostEnabled();

  void setPostingEnabled(boolean postingEnabled);

  boolean isDraftAvailable();

  boolean isUploading();

  boolean isPublishing();

  boolean isPostSuccess();

  void refreshPostState();

  void resetPostState();

  void clearPostState();

  void startPostWithCover(Activity activity, long negativeFeedbackClickUrl, int negativeFeedbackDislikeReason, ButtonClickListener startPostStartListener);

  void startPostActivity(Activity activity, long negativeFeedbackClickUrl, int negativeFeedbackDislikeReason);

  boolean canPostInContext(Context context);

  void onPostStatusChanged(PostStatus status);

  InitModule getPublishConfig();

  InitModule getUploadConfig();

  InitModule getDraftConfig();

  InitModule getRetryConfig();
}
