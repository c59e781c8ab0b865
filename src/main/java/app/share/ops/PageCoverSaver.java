/*
 * Renders a page cover through a CoverRenderer, writes it as a JPEG into the storage service's
 * cache directory, and records that file on the OperationModel. The work sits inside
 * Observable.fromCallable, so nothing runs until subscription. It then runs on
 * AppSchedulers.BACKGROUND, and the updated model is delivered on the Android main thread.
 */
package app.share.ops;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.util.BitmapUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import schedulers.AppSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import service.ServiceLocator;
import storage.StorageService;
import io.reactivex.Observable;

public final class PageCoverSaver {
    @kotlin.jvm.JvmDefault
    public static Observable<OperationModel> savePageCover(CoverRenderer coverRenderer, OperationModel operationModel) {
        Intrinsics.checkNotNullParameter(operationModel, "model");
        // fromCallable runs call once per subscription and sends any exception it throws,
        // including IOException, to onError.
        Observable<OperationModel> observable = Observable.fromCallable(new Callable<OperationModel>() {
            @Override
            public final OperationModel call() throws IOException {
                // Hot-patch dispatch: a patched implementation takes over when present
                Object apply = PatchProxy.apply(null, this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                    return (OperationModel) apply;
                }
                Bitmap bitmap = coverRenderer.renderPageCover(operationModel);
                // The directory provider is looked up by its numeric service id
                File file = new File(((StorageService) ServiceLocator.get(-1504323719)).getCacheDir(), System.currentTimeMillis() + "_page_cover.jpg");
                BitmapUtil.saveBitmap(bitmap, file.getAbsolutePath(), 100);
                // The same file becomes both the share image and the cover, and the model is
                // changed in place as well as returned.
                operationModel.setShareImageFile(file);
                operationModel.setCoverFile(file);
                return operationModel;
            }
        }).subscribeOn(AppSchedulers.BACKGROUND).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable …dSchedulers.mainThread())");
        return observable;
    }
}
