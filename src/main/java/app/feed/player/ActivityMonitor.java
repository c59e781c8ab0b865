/*
 * Declares callbacks keyed by Activity for page enter, resume and exit, for views attaching and
 * detaching, and for a page's set of string tags, which can be read, replaced, added to, removed
 * from or tagged by an event.
 */
package app.feed.player;

import android.app.Activity;
import android.view.View;

import java.util.Set;

/**
 * 功能：页面状态追踪
 */
public interface ActivityMonitor {

  void onPageEnter(Activity activity);

  void onPageResume(Activity activity);

  void onPageExit(Activity activity);

  void onViewAttached(Activity activity, View view);

  void onViewDetached(Activity activity, View view);

  void onEventTagged(Activity activity, String tag);

  Set<String> getPageTags(Activity activity);

  void setPageTags(Activity activity, Set<String> tags);

  void onTagAdded(Activity activity, String tag);

  void onTagRemoved(Activity activity, String tag);

}
