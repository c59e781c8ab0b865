/*
 * Tears down the scope's search presenter when its root view leaves the window; attach events are
 * ignored.
 */
package app.emotion.gifsearch;

import android.view.View;

import com.kwai.robust.PatchProxy;

public class ViewDetachListener implements View.OnAttachStateChangeListener{

  public final GifSearchScope owner;
  public ViewDetachListener(GifSearchScope scope){
    owner = scope;
  }
  @Override
  public void onViewAttachedToWindow(View v) {
  }
  @Override
  public void onViewDetachedFromWindow(View v) {
    if (PatchProxy.applyVoidOneRefs(v, this, ViewDetachListener.class, "1")) {
      return;
    }
    // Removing itself first keeps a later detach of the same view from unbinding and destroying
    // the presenter again; unbind runs before destroy.
    owner.rootView.removeOnAttachStateChangeListener(this);
    owner.searchPresenter.unbind();
    owner.searchPresenter.destroy();
  }
}
