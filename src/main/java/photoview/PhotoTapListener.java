package photoview;

import android.view.View;

/** Told of a tap on a zoomable photo, at x and y as fractions (0 to 1) of the shown image. */
public interface PhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
