/*
 * Callback contract for clicks on the parts of a feed card. Each method receives the host
 * activity, the clicked view, the feed item and a mutable holder carrying the default listener,
 * and returns a boolean. The meaning of that boolean and any use of the holder are left to
 * implementations and callers.
 */
package feed.click;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.image.KwaiImageView;

/**
 * 拦截器
 */
public interface FeedClickHandler {
    /**
     * Only the avatar variant also receives the user, alongside the feed item.
     */
    boolean handleAvatarClick(Activity activity, KwaiImageView avatar, BaseFeed feed, User user, ClickListenerHolder defaultAction);

    boolean handleLabelClick(Activity activity, TextView label, BaseFeed feed, ClickListenerHolder defaultAction);

    boolean handleTagClick(Activity activity, TextView tag, BaseFeed feed, ClickListenerHolder defaultAction);

    boolean handleCaptionClick(Activity activity, TextView caption, BaseFeed feed, ClickListenerHolder defaultAction);

    boolean handleViewClick(Activity activity, View view, BaseFeed feed, ClickListenerHolder defaultAction);

    boolean handleCoverClick(Activity activity, KwaiImageView coverView, BaseFeed feed, ClickListenerHolder defaultAction);

    boolean handleTitleClick(Activity activity, TextView title, BaseFeed feed, ClickListenerHolder defaultAction);
}
