package helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import share.ShareConfiguration;
import share.ShareImageProvider;
import sharefile.ShareFileUtils;
import sharemodel.ShareInfo;

/**
 * The images of a channel share: the content's cover as the share image (drawn on by the
 * configuration's image provider), its thumbnail, and their compressed bytes or saved files.
 */
public interface ShareHelper {
    String getShareChannel();

    String getShareMethod();

    String getShareMode();

    ShareConfiguration getConfiguration();

    Bitmap getShareBitmap(ShareInfo.ShareData shareData);

    Bitmap getThumbnail(ShareInfo.ShareData shareData);

    Bitmap.CompressFormat getCompressFormat(Bitmap bitmap);

    byte[] compressBitmap(Bitmap bitmap, int sizeLimit);

    Bitmap processPicture(ShareImageProvider imageProvider, Bitmap bitmap, ShareInfo.ShareData shareData);

    File saveBitmapFile(Bitmap bitmap, int sizeLimit, File parent) throws IOException;

    /** The default answers of ShareHelper. */
    final class Impl {
        /** The longest side of a thumbnail. */
        public static final int THUMB_SIZE = 150;
        private static final OkHttpClient CLIENT = new OkHttpClient();

        private Impl() {
        }

        /** The share image scaled down to a thumbnail; null without an image. */
        public static Bitmap thumbnail(ShareHelper helper, ShareInfo.ShareData shareData) {
            Bitmap bitmap = helper.getShareBitmap(shareData);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width <= THUMB_SIZE && height <= THUMB_SIZE) {
                return bitmap;
            }
            float scale = (float) THUMB_SIZE / Math.max(width, height);
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }

        /** The content's first cover, drawn on by the image provider unless it is already processed. */
        public static Bitmap shareBitmap(ShareHelper helper, ShareInfo.ShareData shareData) {
            if (shareData.mCoverUrls == null || shareData.mCoverUrls.length == 0) {
                return null;
            }
            Bitmap bitmap = loadBitmap(shareData.mCoverUrls[0]);
            ShareImageProvider provider = helper.getConfiguration().getBitmapHandler();
            if (bitmap == null || provider == null || shareData.isCoverProcessed()) {
                return bitmap;
            }
            return helper.processPicture(provider, bitmap, shareData);
        }

        /** The provider's image for this channel, method and mode; the bitmap itself when it gives none. */
        public static Bitmap processPicture(ShareHelper helper, ShareImageProvider provider, Bitmap bitmap, ShareInfo.ShareData shareData) {
            Bitmap image = provider.createImage(bitmap, helper.getShareChannel(), helper.getShareMode(), helper.getShareMethod(), shareData);
            return image != null ? image : bitmap;
        }

        /** PNG keeps transparency; everything else goes as JPEG. */
        public static Bitmap.CompressFormat compressFormat(ShareHelper helper, Bitmap bitmap) {
            return bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }

        public static byte[] compressBitmap(ShareHelper helper, Bitmap bitmap, int sizeLimit) {
            if (bitmap == null) {
                return null;
            }
            return ImageCompressor.compress(bitmap, new ByteArrayOutputStream(), helper.getCompressFormat(bitmap), sizeLimit);
        }

        /** Saves the compressed bitmap into parent; null without a bitmap or when it cannot fit the limit. */
        public static File saveBitmapFile(ShareHelper helper, Bitmap bitmap, int sizeLimit, File parent) throws IOException {
            byte[] bytes = helper.compressBitmap(bitmap, sizeLimit);
            if (bytes == null) {
                return null;
            }
            parent.mkdirs();
            String suffix = helper.getCompressFormat(bitmap) == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            File file = new File(parent, "share_" + System.nanoTime() + suffix);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        }

        /** saveBitmapFile with the size limit (bit 1 of mask: none) or the folder (bit 2: the share cache) left out. */
        public static File saveBitmapFile$default(ShareHelper helper, Bitmap bitmap, int sizeLimit, File parent, int mask, Object marker) throws IOException {
            if ((mask & 1) != 0) {
                sizeLimit = 0;
            }
            if ((mask & 2) != 0) {
                parent = ShareFileUtils.getCacheDir();
            }
            return helper.saveBitmapFile(bitmap, sizeLimit, parent);
        }

        // A web image is downloaded; anything else is read as a local file.
        private static Bitmap loadBitmap(String url) {
            if (url == null || url.isEmpty()) {
                return null;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
                return BitmapFactory.decodeFile(path);
            }
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                try (InputStream in = body.byteStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                return null;
            }
        }
    }
}
