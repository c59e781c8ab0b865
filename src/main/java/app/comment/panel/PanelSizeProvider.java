/*
 * Contract for panel size: a default height, a lazily set height, bounds and an offset per
 * activity, with DEFAULT as a fallback implementation.
 */
package app.comment.panel;

import android.app.Activity;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface PanelSizeProvider {

  PanelSizeProvider DEFAULT = new PanelSizeProvider() {
    // -1 marks an unset height, so getHeight returns -1 until setHeightIfUnset accepts a value.
    public int height = -1;
    @Override public int getDefaultHeight() {
      return 80;
    }

    @Override public int getHeight() {
      return height;
    }

    @NonNull @Override public Rect getBounds() {
      // Unless the proxy hook returns a Rect, a new all-zero Rect is built on every call.
      Object result = PatchProxy.apply(null, this, getClass(), "1");
      if (result != PatchProxyResult.class) {
        return (Rect) result;
      }
      return new Rect(0, 0, 0, 0);
    }

    @Override public void setHeightIfUnset(int height) {
      // Example: a first call with 0 is ignored, a call with 300 sets the height, and a later call
      // with 500 leaves it at 300.
      if (this.height == -1 && height > 0) {
        this.height = height;
      }
    }

    @Override public int getOffset(Activity activity) {
      return -1;
    }
  };

  int getDefaultHeight();

  int getHeight();

  /**
   * 如果当前面板的高度未被初始化，设置其初始高度。
   */
  void setHeightIfUnset(int height);

  @NonNull Rect getBounds();

  int getOffset(Activity activity);

}
