/*
 * Fresco postprocessor that paints the source through a shader onto a cleared destination as a
 * centered circle.
 */
package postprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import com.facebook.imagepipeline.request.BasePostprocessor;

/** Cuts a decoded avatar to the circle inside it (transparent corners). */
public class AvatarPostprocessor extends BasePostprocessor {
    @Override
    public String getName() {
        return "AvatarPostprocessor";
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        Canvas canvas = new Canvas(dest);
        // Clearing first leaves everything outside the circle transparent instead of keeping
        // dest's earlier pixels.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader samples source at dest's coordinates without scaling, and CLAMP repeats edge
        // pixels where source is smaller.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // This is half the shorter side: a 200×100 dest gets radius 50 centered at (100, 50).
        float radius = Math.min(dest.getWidth(), dest.getHeight()) / 2f;
        canvas.drawCircle(dest.getWidth() / 2f, dest.getHeight() / 2f, radius, paint);
    }
}
