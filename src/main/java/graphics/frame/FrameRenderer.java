/*
 * Declares a renderer that draws a numbered frame into a Bitmap supplied by the caller.
 */
package graphics.frame;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface FrameRenderer {

    void setBounds(Rect bounds);

    int getIntrinsicWidth();

    int getIntrinsicHeight();

    boolean renderFrame(int frameNumber, Bitmap bitmap);

}
