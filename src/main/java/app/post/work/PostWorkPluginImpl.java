/*
 * Holds one post's state in four volatile fields and updates them only through onPostStatusChanged
 * and the reset methods. publishing is not set on its own; refreshPostState copies it from
 * isUploading. startPostActivity checks canPostInContext and then sets PENDING, which makes
 * canPostInContext false until the status leaves PENDING or UPLOADING or is reset.
 */
package app.post.work;

import android.app.Activity;
import android.content.Context;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;
import com.velbeno.gifshow.postwork.PostStatus;

import popup.dialog.ButtonClickListener;

/**
 * The post-work plugin's side of PostWorkController: it keeps the state of the current post
 * (enabled, uploading, publishing, done, draft) as status changes arrive, and hands the host the
 * plugin's start-up modules for publish, upload, draft and retry.
 */
public class PostWorkPluginImpl implements PostWorkController {
    /**
     * Starts true, so posting is allowed until setPostingEnabled(false) is called.
     */
    private volatile boolean postEnabled = true;
    /**
     * Null means no post is known; isUploading and isPostSuccess are then both false.
     */
    private volatile PostStatus status;
    private volatile boolean publishing;
    private volatile boolean draftAvailable;

    @Override
    public void releasePostWork() {
        clearPostState();
    }

    @Override
    public boolean isPostEnabled() {
        return postEnabled;
    }

    @Override
    public void setPostingEnabled(boolean postingEnabled) {
        postEnabled = postingEnabled;
    }

    @Override
    public boolean isDraftAvailable() {
        return draftAvailable;
    }

    @Override
    public boolean isUploading() {
        // PENDING counts as uploading, so a post that has started but not begun uploading still
        // blocks a new one.
        return status == PostStatus.PENDING || status == PostStatus.UPLOADING;
    }

    @Override
    public boolean isPublishing() {
        return publishing;
    }

    @Override
    public boolean isPostSuccess() {
        return status == PostStatus.UPLOAD_COMPLETE;
    }

    @Override
    public void refreshPostState() {
        // Derived from status, so it must run after every change to status.
        publishing = isUploading();
    }

    @Override
    public void resetPostState() {
        // draftAvailable is left as it was; only clearPostState also drops the draft.
        status = null;
        publishing = false;
    }

    @Override
    public void clearPostState() {
        resetPostState();
        draftAvailable = false;
    }

    @Override
    public void startPostWithCover(Activity activity, long negativeFeedbackClickUrl, int negativeFeedbackDislikeReason,
            ButtonClickListener startPostStartListener) {
        // The listener is not passed on.
        startPostActivity(activity, negativeFeedbackClickUrl, negativeFeedbackDislikeReason);
    }

    @Override
    public void startPostActivity(Activity activity, long negativeFeedbackClickUrl, int negativeFeedbackDislikeReason) {
        // A start while PENDING or UPLOADING is skipped, so a second tap does not restart the
        // post.
        if (canPostInContext(activity)) {
            onPostStatusChanged(PostStatus.PENDING);
        }
    }

    @Override
    public boolean canPostInContext(Context context) {
        return postEnabled && context != null && !isUploading();
    }

    @Override
    public void onPostStatusChanged(PostStatus newStatus) {
        // Example: UPLOAD_FAILED sets draftAvailable true and publishing false, while UPLOADING
        // sets draftAvailable false and publishing true.
        status = newStatus;
        // A post that failed or was cancelled stays as a draft the user can go back to.
        draftAvailable = newStatus == PostStatus.UPLOAD_FAILED || newStatus == PostStatus.CANCELED;
        // Comes after the status assignment because isUploading reads the new status.
        refreshPostState();
    }

    @Override
    public InitModule getPublishConfig() {
        return new PluginInitModule("post_publish");
    }

    @Override
    public InitModule getUploadConfig() {
        return new PluginInitModule("post_upload");
    }

    @Override
    public InitModule getDraftConfig() {
        return new PluginInitModule("post_draft");
    }

    @Override
    public InitModule getRetryConfig() {
        return new PluginInitModule("post_retry");
    }
}
