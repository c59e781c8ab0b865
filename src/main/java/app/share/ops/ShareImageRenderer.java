/*
 * Contract for producing bitmaps from an OperationModel and passing them to a KwaiOperator for
 * sharing. It covers synchronous builders for the share, cover and preview images and for a
 * captured View, an Observable loader for remote bitmaps, and size, quality and icon values.
 */
package app.share.ops;

import android.graphics.Bitmap;
import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.runtime.model.TabViewProvider;
import io.reactivex.Observable;

public interface ShareImageRenderer {
    TabViewProvider.CoverInfo createShareTarget(OperationModel operationModel);

    Bitmap createBitmap(OperationModel operationModel, boolean flag);

    Bitmap createCoverBitmap(OperationModel operationModel);

    Bitmap createPreviewBitmap(OperationModel operationModel);

    Bitmap captureView(View view);

    /**
     * This is the asynchronous counterpart to the builders above, taking a url and cache key plus
     * a requested size.
     */
    Observable<Bitmap> loadBitmapAsync(String url, String cacheKey, int size);

    int getBitmapQuality();

    int getIconResId();

    int getMaxHeight();

    int getMaxWidth();

    Bitmap renderShareImage(GifshowActivity gifshowActivity, OperationModel operationModel, Bitmap bitmap);

    /**
     * The three share methods differ in input, which is a bitmap only, a View, or a bitmap with
     * explicit size, config and quality.
     */
    void shareBitmap(String source, KwaiOperator kwaiOperator, Bitmap bitmap);

    void shareView(View view, KwaiOperator kwaiOperator, Bitmap bitmap, int width, int height);

    void shareWithBitmap(String source, KwaiOperator kwaiOperator, Bitmap bitmap, int width, int height, Bitmap.Config config, int quality);
}
