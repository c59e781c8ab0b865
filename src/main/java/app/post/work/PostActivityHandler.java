package app.post.work;

import com.velbeno.gifshow.activity.GifshowActivity;

import plugin.Plugin;

import callback.EndCallback;

/**
 * Plugin contract for opening the post-work flow from an activity.
 */
public interface PostActivityHandler extends Plugin {

  void openPostWork(GifshowActivity activity, EndCallback.Callback callback);

  /**
   * Redeclared from Plugin, so implementations must answer whether posting is allowed here.
   */
  boolean isPostAllowed();
}
