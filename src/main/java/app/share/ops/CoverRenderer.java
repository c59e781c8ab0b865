package app.share.ops;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import app.runtime.model.PlatformShareInfo;
import app.share7.SharePlatform;
import appenv.AppEnv;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.util.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import service.ServiceLocator;
import storage.StorageService;

/**
 * A share channel that shares an image of the content: its cover when it has one, else a card with
 * the QR code of its link.
 */
public interface CoverRenderer {
    /** The channel whose link the QR code holds. */
    SharePlatform getForward();

    Bitmap getIconBitmap();

    Observable<OperationModel> downloadCoverIfNeeded(OperationModel model);

    Bitmap createQrCodeBitmap(OperationModel model);

    Observable<OperationModel> downloadImage(OperationModel model);

    Observable<OperationModel> prepareImage(OperationModel model);

    /** The cover of a shared page: the QR code of its link. */
    default Bitmap renderPageCover(OperationModel model) {
        return createQrCodeBitmap(model);
    }

    /** The default answers of CoverRenderer. */
    final class Defaults {
        private static final int QR_SIZE = 480;
        private static final OkHttpClient CLIENT = new OkHttpClient();

        private Defaults() {
        }

        /** The app's icon. */
        public static Bitmap getIconBitmap(CoverRenderer renderer) {
            Context context = AppEnv.getContext();
            Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
            int width = Math.max(1, icon.getIntrinsicWidth());
            int height = Math.max(1, icon.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, width, height);
            icon.draw(new Canvas(bitmap));
            return bitmap;
        }

        /** The model as it is when it already has its image, else with the image downloaded. */
        public static Observable<OperationModel> downloadCoverIfNeeded(CoverRenderer renderer, OperationModel model) {
            File image = model.getImageFile();
            if (image != null && image.exists()) {
                return Observable.just(model);
            }
            return renderer.downloadImage(model);
        }

        /** The QR code of the content's link on the renderer's channel, black on white. */
        public static Bitmap createQrCodeBitmap(CoverRenderer renderer, OperationModel model) {
            PlatformShareInfo.ShareContentInfo info = model.getShareContentInfo(renderer.getForward());
            String url = info != null && info.mShareUrl != null ? info.mShareUrl : model.shareUrl;
            try {
                BitMatrix matrix = new QRCodeWriter().encode(String.valueOf(url), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
                Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
                for (int y = 0; y < QR_SIZE; y++) {
                    for (int x = 0; x < QR_SIZE; x++) {
                        bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                return bitmap;
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }

        /** Downloads the content's cover into the cache as the image to share; without a cover, prepares one. */
        public static Observable<OperationModel> downloadImage(CoverRenderer renderer, OperationModel model) {
            if (model.coverUrl == null || model.coverUrl.isEmpty()) {
                return renderer.prepareImage(model);
            }
            return Observable.fromCallable(() -> {
                File file = cacheFile("_cover.jpg");
                try (Response response = CLIENT.newCall(new Request.Builder().url(model.coverUrl).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new java.io.IOException("cover download failed: " + response.code());
                    }
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                model.setShareImageFile(file);
                model.setCoverFile(file);
                return model;
            });
        }

        /** Saves the QR code card of the content's link into the cache as the image to share. */
        public static Observable<OperationModel> prepareImage(CoverRenderer renderer, OperationModel model) {
            return Observable.fromCallable(() -> {
                File file = cacheFile("_qrcode.jpg");
                BitmapUtil.saveBitmap(renderer.createQrCodeBitmap(model), file.getAbsolutePath(), 100);
                model.setShareImageFile(file);
                return model;
            });
        }

        private static File cacheFile(String suffix) {
            File dir = ((StorageService) ServiceLocator.get(-1504323719)).getCacheDir();
            return new File(dir, System.currentTimeMillis() + suffix);
        }
    }
}
