/*
 * Collects the results of compressing a batch of images and answers the page once with all of
 * them. Each compressed file is measured, read as Base64 and stored under its index in a shared
 * SortedMap. Every finish or error event decrements a shared counter, and the event that brings it
 * to zero sends the images to the CallbackData callback. The caller must set the counter to the
 * number of finish-or-error events expected.
 */
package app.webview.jsbridge;

import android.graphics.BitmapFactory;

import bridgemodel.ImageDataResult;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import files.FileUtils;
import textutil.StringUtils2;
import bridgedata.CallbackData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.SortedMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoadingCollector implements com.velbeno.utility.ImageCompressUtils.Listener {
    public final JsBridgeHost bridge;
    public final String originFilePath;
    /**
     * Keyed by the Integer index, so values come out in ascending index order whatever order
     * compression completes in; a repeated index overwrites the earlier image.
     */
    public final SortedMap imagesByIndex;
    /**
     * Shared countdown; the atomic decrement lets only the event that moves it from 1 to 0 send
     * the reply, even when callbacks arrive on several threads.
     */
    public final AtomicInteger pendingCount;
    public final ImageDataResult result;
    public final BridgeResponder handler;
    public final CallbackData callbackData;

    //捕获外部变量
    public ImageLoadingCollector(
            JsBridgeHost bridge,
            String originFilePath,
            SortedMap imagesByIndex,
            AtomicInteger pendingCount,
            ImageDataResult result,
            BridgeResponder handler,
            CallbackData callbackData
    ) {
        this.bridge = bridge;
        this.originFilePath = originFilePath;
        this.imagesByIndex = imagesByIndex;
        this.pendingCount = pendingCount;
        this.result = result;
        this.handler = handler;
        this.callbackData = callbackData;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompressed(String filePath, int index) {
        if (PatchProxy.isSupport(ImageLoadingCollector.class) && PatchProxy.applyVoidTwoRefs(filePath, Integer.valueOf(index), this, ImageLoadingCollector.class, "1")) {
            return;
        }
        // With inJustDecodeBounds set, the decode fills only outWidth and outHeight and allocates
        // no bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 第一步：解析出原始文件宽高
        BitmapFactory.decodeFile(filePath, options);
        ImageDataResult.ImageData image = new ImageDataResult.ImageData();
        image.mWidth = options.outWidth;
        image.mHeight = options.outHeight;
        image.mFilePath = filePath;
        // Every image this collector receives records the same originFilePath captured at
        // construction.
        image.mOriginFilePath = originFilePath;
        image.mFileType = StringUtils2.getFileExtension(filePath);
        image.mBase64Image = FileUtils.readAsBase64(new File(filePath));
        imagesByIndex.put(index, image);
    }

    @Override
    public void onFinish(String originFilePath, int index) {
        if (PatchProxy.isSupport(ImageLoadingCollector.class) && PatchProxy.applyVoidTwoRefs(originFilePath, Integer.valueOf(index), this, ImageLoadingCollector.class, "2")) {
            return;
        }
        // Example: with three pending, the sequence finish, error, finish takes the counter to 2,
        // 1 and then 0, and the last finish sends whatever images were stored.
        if (pendingCount.decrementAndGet() == 0) {
            sendCollected();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (PatchProxy.applyVoidOneRefs(e, this, ImageLoadingCollector.class, "3")) {
            return;
        }
        // Failures count toward completion; if the last event is an error, the images gathered so
        // far are sent here, or result 0 when every image failed.
        if (pendingCount.decrementAndGet() == 0) {
            sendCollected();
        }
    }

    /** Sends all images in one callback, in index order, or result 0 when every image failed. */
    private void sendCollected() {
        ArrayList<ImageDataResult.ImageData> list = new ArrayList<>();
        for (ImageDataResult.ImageData data : (Collection<ImageDataResult.ImageData>) this.imagesByIndex.values()) {
            list.add(data);
        }
        // An empty map changes only mResult and leaves mImageDatas as the caller set it.
        if (!list.isEmpty()) {
            result.mImageDatas = list;
        } else {
            result.mResult = 0;
        }
        handler.sendCallback(callbackData.mCallback, result);
    }
}
