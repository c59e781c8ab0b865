/*
 * Click handler that opens the commenting user's profile from a comment detail presenter. It reads
 * the photo, comment, activity and extras from the host. It adds an ad callback only when the
 * photo carries an advertisement, and it logs a fixed click type.
 */
package app.comment;

import android.app.Activity;
import android.view.View;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.feed.PhotoAdUtils;
import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.entity.QPhoto;
import commentpresenter.CommentDetailPresenter;

import app.comment.ui.CommentNavigator;

import java.util.HashMap;
import java.util.Objects;

public final class AdClickListener implements View.OnClickListener {
    public final CommentDetailPresenter host;

    public AdClickListener(CommentDetailPresenter host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        CommentDetailPresenter host = this.host;
        // Both branches only null-check the click handler, so either way a missing handler throws
        // NullPointerException before the profile opens.
        if (host.photo.getUserId().equals(host.comment.getUser().getId())) {
            Objects.requireNonNull(host.clickHandler);
        } else {
            Objects.requireNonNull(host.clickHandler);
        }
        PhotoAdvertisement advertisement = PhotoAdUtils.getAdvertisement(host.photo);
        AdCommentCallback adTarget = AdCommentCallback.INSTANCE;
        HashMap<String, Object> extraLoggingData = new HashMap<>();
        extraLoggingData.put("clickType", 47);
        Activity activity = host.getActivity();
        QPhoto qPhoto = host.photo;
        QComment qComment = host.comment;
        // The ad callback is passed only when PhotoAdUtils finds an advertisement on the photo;
        // otherwise null is passed.
        CommentNavigator.openUserProfile(activity, qPhoto, qComment, qComment.getUser(), advertisement == null ? null : adTarget, 
            extraLoggingData, host.extras);
    }
}
