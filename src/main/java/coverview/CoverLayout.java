/*
 * Declares a cover container that also carries event data. Callers set its frame-layout params,
 * size and gravity, add or remove layout-change listeners, and give it a bitmap.
 */
package coverview;

import events.EventData;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

public interface CoverLayout extends EventData {
    void setLayoutParams(FrameLayout.LayoutParams marginLayoutParams);

    void addLayoutChangeListener(View.OnLayoutChangeListener onLayoutChangeListener);

    void setSize(int width, int height);

    void removeLayoutChangeListener(View.OnLayoutChangeListener onLayoutChangeListener);

    void setGravity(int gravity);

    void setBitmap(Bitmap bitmap);

}
