/*
 * Declares hooks for each Activity: registering a page's ContainerId, page enter, resume and exit,
 * views attaching and detaching, and reading, replacing, adding or removing entries in the page's
 * tag set.
 */
package app.feed.player;

import android.app.Activity;
import android.view.View;

import calrario.tree.ContainerId;

import java.util.Set;

/**
 * 功能：页面信息追踪
 */
public interface ActivityTracker {

  /**
   * 登记页面信息
   */
  void setPageInfo(Activity activity, ContainerId pageId);

  void onPageEnter(Activity activity);

  void onPageResume(Activity activity);

  void onPageExit(Activity activity);

  void onViewAttached(Activity activity, View view);

  void onViewDetached(Activity activity, View view);

  Set<String> getTags(Activity activity);

  void setTags(Activity activity, Set<String> tags);

  void onTagAdded(Activity activity, String ext);

  void onTagRemoved(Activity activity, String ext);
}
