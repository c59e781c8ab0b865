package viewbitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view into a bitmap.
 */
public interface ViewBitmapCreator {

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The view laid out at width x height and drawn into a new bitmap; null for an empty size. */
        public static Bitmap createBitmap(ViewBitmapCreator creator, View view, int width, int height, Bitmap.Config config) {
            if (width <= 0 || height <= 0) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            view.layout(0, 0, width, height);
            view.draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
