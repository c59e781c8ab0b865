/*
 * Plugin contract for judging whether a URL is intercepted, whether an activity may open the photo
 * page for an input type, and which request code to use, plus two callback shapes that receive a
 * paged list of photo cursor responses.
 */
package app.photo.feed;

import android.app.Activity;

import com.kwai.framework.model.response.CursorResponse;
import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

import list.paging.PagedList;

public interface PhotoFeedHandler extends Plugin {

  boolean isInterceptedUrl(String url);

  boolean canOpenPhotoPage(Activity activity, int inputType);

  @FunctionalInterface
  interface CursorResponseListener {
    void accept(PagedList<? extends CursorResponse<QPhoto>, QPhoto> pageList);
  }

  /**
   * Same signature as CursorResponseListener, so one lambda fits either type.
   */
  @FunctionalInterface
  interface CursorResponseConsumer {
    void accept(PagedList<? extends CursorResponse<QPhoto>, QPhoto> pageList);
  }

  int getRequestCode(Activity activity, int inputCode);
}
