/*
 * Read access to one feed entry: photo, author, log context, index, and follow, selection,
 * playable, live, ad and private flags.
 */
package photo.detail;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.FeedLogCtx;

public interface PhotoItem {
    QPhoto photo();

    User author();

    FeedLogCtx logContext();

    int index();

    boolean isFollowed();

    boolean isSelected();

    boolean isPlayable();

    boolean isLive();

    boolean isAd();

    boolean isPrivate();
}
