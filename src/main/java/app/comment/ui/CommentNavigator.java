package app.comment.ui;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.android.model.mix.SubCommentInfo;
import com.velbeno.gifshow.model.response.CommentResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.comment.AdCommentCallback;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

/** Comment helpers of the comment screens. */
public class CommentNavigator {
    /** Marker constant read when comment lists are built. */
    public static final int INIT_FLAG = 0;

    /** Route of a user's profile page. */
    public static final String PROFILE_URI = "kwai://profile/";

    /** Opens the profile of the given user (a comment's author or the user it replies to). */
    public static void open(Activity activity, QPhoto photo, QComment comment, User user) {
        openUserProfile(activity, photo, comment, user, null, null, null);
    }

    /**
     * Opens the profile of the user through the profile route, with the photo and comment ids,
     * the extra logging data and extras; under an ad photo the ad callback marks the visit.
     */
    public static Intent openUserProfile(Activity activity, QPhoto photo, QComment comment, User user,
            AdCommentCallback adCallback, HashMap<String, Object> loggingData, Bundle extras) {
        if (activity == null || user == null || user.getId() == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PROFILE_URI + user.getId()));
        intent.setPackage(activity.getPackageName());
        if (photo != null) {
            intent.putExtra("photo_id", photo.getPhotoId());
        }
        if (comment != null) {
            intent.putExtra("comment_id", comment.mId);
        }
        if (loggingData != null) {
            intent.putExtra("logging_data", loggingData);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (adCallback != null) {
            adCallback.applyTo(intent);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
        return intent;
    }

    /**
     * Attaches a root comment to the page it came with: the page's replies to it get it as parent
     * and are listed under it, in page order.
     */
    public static void attachComment(QComment comment, CommentResponse page) {
        if (page.mSubComments == null || comment.mId == null) {
            return;
        }
        for (QComment reply : page.mSubComments) {
            if (reply != null && comment.mId.equals(reply.mRootCommentId)) {
                reply.mParent = comment;
                if (comment.mSubComment == null) {
                    comment.mSubComment = new SubCommentInfo();
                }
                if (comment.mSubComment.mComments == null) {
                    comment.mSubComment.mComments = new ArrayList<>();
                }
                comment.mSubComment.mComments.add(reply);
            }
        }
    }

    /**
     * After replies were merged under a root comment: the root is open, and only its last loaded
     * reply draws the full-width divider that closes the group.
     */
    public static void updateSubCommentState(QComment comment) {
        comment.getEntity().mIsOpen = true;
        if (comment.mSubComment == null || comment.mSubComment.mComments == null) {
            return;
        }
        List<QComment> replies = comment.mSubComment.mComments;
        for (int i = 0; i < replies.size(); i++) {
            replies.get(i).getEntity().mIsShowFullDivider = i == replies.size() - 1;
        }
    }
}
