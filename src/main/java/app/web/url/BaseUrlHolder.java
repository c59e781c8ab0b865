/*
 * Holds a url string, empty by default. setUrl stores a non-null value and then calls the
 * subclass's onUrlChanged, so subclasses react after the field is updated.
 */
package app.web.url;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseUrlHolder {

  public String url = "";

  public final String getUrl() {
    return url;
  }

  /**
   * Validates url through Intrinsics.checkParameterIsNotNull before storing it, then notifies the subclass.
   */
  public void setUrl(String url) {
      // When a patch handles the call, neither the store nor onUrlChanged happens.
      if (PatchProxy.applyVoidOneRefs(url, this, BaseUrlHolder.class, "2")) {
          return;
      }
    Intrinsics.checkParameterIsNotNull(url, "url");
    this.url = url;
    onUrlChanged();
  }

  public abstract void onUrlChanged();

}
