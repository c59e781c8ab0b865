/*
 * Draws a bitmap that was stored in BitmapCache under a key, and reads the key and an optional
 * placement from the instruction text after the leading "d". The key is escaped so that it can
 * contain commas. The cache entry is removed as soon as it is read, and the bitmap is recycled
 * after drawing, so each cached image can be drawn once. Destination coordinates are converted
 * from dp to pixels, while the optional source rectangle is used as bitmap pixels.
 */
package canvas.command;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import image.BitmapCache;
import util.DensityUtils;
import util.NumberUtils;

/**
 * 绘制图片
 */
public class BitmapCommand extends CanvasCommand {
    public BitmapCommand(@NonNull String command, Canvas canvas) {
        super(command, canvas);
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,BitmapCommand.class,"1")){
            return;
        }
        String params = command.substring(1); //key,left,top,right,bottom
        String key = "";
        int left, top, right, bottom;
        if (!TextUtils.isEmpty(params)) {
            // A literal comma in the key is written as "!," and a literal "!" as "!!", and these
            // commas are hidden as "#splitb" before the split. For "a!,b,5,6" the pieces are
            // "a#splitbb", "5" and "6", and the key becomes "a,b".
            String[] content = params.replaceAll("!,", "#splitb").split(",");
            if (content != null && content.length > 0) {
                // Only 1 (key), 3 (key, left, top), 5 (key and destination rectangle) or 9 (key,
                // source rectangle, destination rectangle) pieces are accepted. Any other count
                // draws nothing and leaves the cache entry in place.
                if (content.length != 1 && content.length != 3 && content.length != 5 && content.length != 9) {
                    return;
                }
                key = content[0].replaceAll("#splitb", ",").replaceAll("!!", "!");
                BitmapDrawable bitmapDrawable = BitmapCache.getDrawable(key);
                // The entry is dropped before the null checks, so even an unusable entry is gone
                // after this command.
                BitmapCache.remove(key);
                if (bitmapDrawable == null) {
                    return;
                }
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap == null) {
                    return;
                }
                if (content.length == 1) {
                    canvas.drawBitmap(bitmap, 0, 0, null);
                }
                if (content.length == 3) {
                    // Each value is parsed as a float, truncated to an int and then converted from
                    // dp to pixels, so "10.7" becomes dpToPxInt(10).
                    left = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[1], 0f));
                    top = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[2], 0f));
                    canvas.drawBitmap(bitmap, left, top, null);
                }
                if (content.length == 5) {
                    left = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[1], 0f));
                    top = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[2], 0f));
                    right = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[3], 0f));
                    bottom = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[4], 0f));
                    RectF to = new RectF(left, top, right, bottom);
                    canvas.drawBitmap(bitmap, null, to, null);
                }
                if (content.length == 9) {
                    // The source rectangle selects pixels inside the bitmap and is not converted
                    // from dp; only the destination values below are converted.
                    int aleft = (int) NumberUtils.parseFloat(content[1], 0f);
                    int atop = (int) NumberUtils.parseFloat(content[2], 0f);
                    int aright = (int) NumberUtils.parseFloat(content[3], 0f);
                    int abottom = (int) NumberUtils.parseFloat(content[4], 0f);
                    int bleft = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[5], 0f));
                    int btop = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[6], 0f));
                    int bright = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[7], 0f));
                    int bbottom = DensityUtils.dpToPxInt((int) NumberUtils.parseFloat(content[8], 0f));
                    Rect from = new Rect(aleft, atop, aright, abottom);
                    RectF to = new RectF(bleft, btop, bright, bbottom);
                    canvas.drawBitmap(bitmap, from, to, null);
                }
                // Recycling matches the cache entry having been removed above, so a later command
                // with the same key finds nothing to draw.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    public String getOpCode() {
        return "d";
    }
}
