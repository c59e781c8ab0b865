/*
 * Callback contract for hyper tag events on a feed: click, show and dismiss, each receiving the
 * feed, the tag and a non-null string.
 */
package app.detail.widget;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.HyperTag;
import com.kwai.framework.model.feed.BaseFeed;

public interface HyperTagListener {

    public void onHyperTagClick(@NonNull BaseFeed baseFeed, @NonNull HyperTag hyperTag, @NonNull String str);

    public void onHyperTagShow(@NonNull BaseFeed baseFeed, @NonNull HyperTag hyperTag, @NonNull String str);

    public void onHyperTagDismiss(@NonNull BaseFeed baseFeed, @NonNull HyperTag hyperTag, @NonNull String str);
}
