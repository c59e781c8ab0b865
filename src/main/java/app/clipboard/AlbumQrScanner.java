/*
 * Scans the device's recent photos for a QR code and emits what it finds. When subscribed, it runs
 * a fixed sequence of checks: album access, storage permission, a MediaStore query, filtering by
 * age, ignored prefixes and file existence, removal of names already stored in preferences, and a
 * readiness check on clipboardHost. It then decodes the candidates one by one and stops at the
 * first non-empty result. Every step that ends the sequence emits a TokenException of type 2 with
 * its own error code; success emits the decoded text and image path. Timestamps for reading and
 * scanning are written into the shared AlbumStats along the way.
 */
package app.clipboard;

import io.reactivex.ObservableEmitter;
import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import azeroth.Azeroth;
import io.reactivex.ObservableOnSubscribe;
import metrics.MetricPoint;
import metric.MetricRecord;
import app.stats.AlbumStats;
import app.stats.TokenTaskStats;
import util.CollectionUtils;
import util.StringUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 相册扫描二维码
 */

public final class AlbumQrScanner implements ObservableOnSubscribe<ClipboardTokenManager.TokenException> {
    public final ClipboardTokenManager owner;

    /**
     * Keeps the manager whose clipboardHost, tokenSaver and TokenException inner class are used by
     * every step of subscribe.
     */
    public AlbumQrScanner(ClipboardTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<ClipboardTokenManager.TokenException> emitter) {
        ClipboardTokenManager owner = this.owner;
        // One TokenException object carries either the error or the result out of this run;
        // tokenSource marks it as coming from album detection.
        ClipboardTokenManager.TokenException tokenInfo = owner.new TokenException(2);
        tokenInfo.tokenSource = "autoDetectAlbum";
        // Each early exit sets a distinct error code and message, then calls onError only if the
        // subscriber is still attached.
        if (!owner.clipboardHost.checkAccess(2, null)) {
            tokenInfo.setCallbackResult(false, "", 10002, "album task is disabled");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
            return;
        }
        owner.clipboardHost.fetchValue(2, null);
        ImageCacheManager pictureDetector = owner.tokenSaver;
        if (!pictureDetector.hasPermission(pictureDetector.context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            tokenInfo.setCallbackResult(false, "", 10005, "no storage permission");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
            return;
        }
        // 遍历相册收图片列表
        TokenTaskStats.getAlbumStats().mReadAlbumBegin = System.currentTimeMillis();
        ImageCacheManager cacheManager2 = owner.tokenSaver;
        // 遍历相册，获取（1天内）的最后N张照片，N是动态配置
        List<String> mAlbumImages = new ArrayList<>();
        List<ImageCacheManager.ImageEntry> tmpList = new ArrayList<>();
        boolean hasExternalStorage = false;
        try {
            String storageState = Environment.getExternalStorageState();
            hasExternalStorage = Environment.MEDIA_MOUNTED.equals(storageState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context context = cacheManager2.context;
        ArrayList<Cursor> cursors = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        final int limit = cacheManager2.settings.getMaxRetry();
        // Before Android R the limit is appended to the sort string; with a limit of 5 this
        // becomes "date_added desc limit 5".
        final String sort = MediaStore.Images.Media.DATE_ADDED + " desc limit ";
        final String selection = "(" + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?) and " + MediaStore.Images.Media.DATE_ADDED + "<?";
        // DATE_ADDED is stored in seconds, so the current time is divided by 1000; rows dated in
        // the future are excluded.
        final String[] selectionArgs = new String[]{"image/jpeg", "image/png", String.valueOf(System.currentTimeMillis() / 1000)};
        // Android R and later reject a row limit inside the sort order; there it goes as a query argument
        final boolean limitAsArg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        final Bundle queryArgs = new Bundle();
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Images.Media.DATE_ADDED + " desc");
        queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
        try {
            if (hasExternalStorage) {
                // External images are queried only when storage is mounted, while internal images
                // are queried in either case. Both queries sit in one try, so if the external
                // query throws, the internal one is skipped and only the cursors gathered so far
                // are read.
                cursors.add(limitAsArg ? contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageCacheManager.imageColumns, queryArgs, null)
                        : contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageCacheManager.imageColumns, selection, selectionArgs, sort + limit));
            }
            cursors.add(limitAsArg ? contentResolver.query(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ImageCacheManager.imageColumns, queryArgs, null)
                    : contentResolver.query(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ImageCacheManager.imageColumns, selection, selectionArgs, sort + limit));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0, size = cursors.size(); i < size; ++i) {
                Cursor cursor = cursors.get(i);
                // A provider may return a null cursor, and that case is skipped here rather than
                // dereferenced.
                boolean isClosed = cursor == null || cursor.isClosed();

                if (!isClosed) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        long data_added = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                        tmpList.add(cacheManager2.new ImageEntry(path, data_added));
                    }
                }
            }
        } finally {
            // The cursors are closed in finally, so an exception while reading rows still releases
            // every cursor that was opened.
            for (Cursor cursor : cursors) {
                cacheManager2.closeCursor(cursor);
            }
        }

        if (!tmpList.isEmpty()) {
            Collections.sort(tmpList, cacheManager2.new AlbumTimeComparator());
            final int scanLimit = cacheManager2.settings.getMaxRetry();
            for (int m = 0; m < tmpList.size(); ++m) {
                String image = tmpList.get(m).path;
                long dateAdded = tmpList.get(m).getDateAdded();
                try {
                    File file = new File(image);
                    // DATE_ADDED is converted from seconds to milliseconds. For example, an image
                    // added 30 hours ago gives 108,000,000 ms, which exceeds the 86,400,000 ms in
                    // one day, so it is dropped.
                    long millis = System.currentTimeMillis() - dateAdded * 1000L;
                    boolean isValidFile = millis <= 86400000;
                    if (isValidFile) {
                        boolean isExcluded = false;
                        if (!StringUtils.isEmpty(image)) {
                            // Any non-empty entry in ignoredList that is a prefix of the image
                            // path excludes that image, for example a folder path.
                            for (Iterator iterator = cacheManager2.settings.ignoredList.iterator(); iterator.hasNext(); ) {
                                String excludePath = (String) iterator.next();
                                if (!StringUtils.isEmpty(excludePath) && image.startsWith(excludePath)) {
                                    isExcluded = true;
                                    break;
                                }
                            }
                        }
                        // The file must still exist as a regular file, because MediaStore rows can
                        // outlive deleted files.
                        if (!isExcluded && file.exists() && file.isFile()) {
                            mAlbumImages.add(image);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The check runs after an image is added, so with a limit of 3 the loop stops once
                // 4 images have been accepted.
                if (mAlbumImages.size() > scanLimit) {
                    break;
                }
            }
        }
        TokenTaskStats.getAlbumStats().mReadAlbumEnd = System.currentTimeMillis();
        if (CollectionUtils.isEmpty(mAlbumImages)) {
            tokenInfo.setCallbackResult(false, "", 10006, "no matched images");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
            return;
        }
        // 过滤掉本地缓存的照片
        List<String> filteredImages = new ArrayList<>();
        for (String imagePath : mAlbumImages) {
            File file = new File(imagePath);
            String imgName = file.getName();
            ImageCacheManager imgNameCache = owner.tokenSaver;
            // key_image_index gives the number of stored name slots. When key_is_in_catch_limit is
            // false, a fixed 100 slots are checked instead. For example, with a count of 5 and the
            // flag false, slots 1 to 100 are read.
            int count = imgNameCache.prefs.getInt("key_image_index", 0);
            int size;
            if (count > 0) {
                boolean useAdvancedCaching = imgNameCache.prefs.getBoolean("key_is_in_catch_limit", true);
                size = useAdvancedCaching ? count : 100;
            } else {
                size = count;
            }

            boolean isImageCached = false;
            if (count > 0) {
                for (int index = 1; index <= size; index++) {
                    // Slots are numbered from 1. Older slots may hold only a full path under
                    // image_path_N, so its file name is used as a fallback. Matching is by file
                    // name only, so same-named files in different folders count as already cached.
                    String cachedName = imgNameCache.prefs.getString("image_name_" + index, "");
                    if (cachedName.isEmpty()) {
                        String imgPathStr = imgNameCache.prefs.getString("image_path_" + index, "");
                        if (!imgPathStr.isEmpty()) {
                            cachedName = new File(imgPathStr).getName();
                        }
                    }
                    if (!StringUtils.isEmpty(imgName) && imgName.equals(cachedName)) {
                        isImageCached = true;
                        break;
                    }
                }
            }

            if (!isImageCached) {
                filteredImages.add(imagePath);
            }
        }
        if (CollectionUtils.isEmpty(filteredImages)) {
            tokenInfo.setCallbackResult(false, "", 10008, "all images in catch");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
            return;
        }
        // This readiness check comes after filtering but before any names are saved, so a
        // not-ready run leaves the cache unchanged.
        if (!owner.clipboardHost.isReady()) {
            tokenInfo.setCallbackResult(false, "", 10020, "qrCode not ready");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
            return;
        }
        // 记录本次筛选后的图片名称
        final List<String> filterImagesName = new ArrayList<>();
        for (String imagePath : filteredImages) {
            final File file = new File(imagePath);
            filterImagesName.add(file.getName());
        }
        ImageCacheManager nameSaver = owner.tokenSaver;
        // Names are saved before decoding, so these images are skipped on later runs whether or
        // not a QR code is found in them.
        for (String imageName : filterImagesName) {
            nameSaver.saveImageName(imageName);
        }
        TokenTaskStats.getAlbumStats().mAlbumScanBegin = System.currentTimeMillis();
        ImageCacheManager pictureDetector2 = owner.tokenSaver;
        List<String> matchedImages = new ArrayList<>();
        // 遍历，看是否符合二维码图片

        for (String filteredImage : filteredImages) {
            final File file = new File(filteredImage);
            if (!file.exists()) {
                continue;
            }
            AlbumStats.PictureScanRecord scanRecord = new AlbumStats.PictureScanRecord();
            String decodeResult = null;
            long start = System.currentTimeMillis();

            JsonObject params = new JsonObject();
            params.addProperty("timeCost", 0L);
            params.addProperty("status", "START");
            // A START event is logged before each decode, followed by a SUCCESS or FAIL event
            // carrying the elapsed milliseconds.
            MetricRecord event = MetricRecord.builder()
                    .setPoint(MetricPoint.builder().sdkName("ks_share_lib").sampleRatio(1.0F).build())
                    .setKey("RECOGNIZE_PICTURE_QR_CODE")
                    .setValue(params.toString())
                    .setBiz("USER_GROWTH")
                    .build();
            Azeroth.get().getLogger().log(event);

            try {
                scanRecord.mBeginTime = System.currentTimeMillis();
                // An exception here leaves decodeResult null, so that image is counted as FAIL and
                // the loop moves on to the next one.
                decodeResult = pictureDetector2.permissionHelper.resolvePath(file);
                scanRecord.mEndTime = System.currentTimeMillis();
            } catch (Throwable e) {
                // 识别异常时不记录结束时间
            }
            long timeCost = System.currentTimeMillis() - start;
            if (!StringUtils.isEmpty(decodeResult)) {
                JsonObject paramsSuccess = new JsonObject();
                paramsSuccess.addProperty("timeCost", timeCost);
                paramsSuccess.addProperty("status", "SUCCESS");
                MetricRecord eventSuccess = MetricRecord.builder()
                        .setPoint(MetricPoint.builder().sdkName("ks_share_lib").sampleRatio(1.0F).build())
                        .setKey("RECOGNIZE_PICTURE_QR_CODE")
                        .setValue(paramsSuccess.toString())
                        .setBiz("USER_GROWTH")
                        .build();
                Azeroth.get().getLogger().log(eventSuccess);
            } else {
                JsonObject paramsFail = new JsonObject();
                paramsFail.addProperty("timeCost", timeCost);
                paramsFail.addProperty("status", "FAIL");
                MetricRecord eventFail = MetricRecord.builder()
                        .setPoint(MetricPoint.builder().sdkName("ks_share_lib").sampleRatio(1.0F).build())
                        .setKey("RECOGNIZE_PICTURE_QR_CODE")
                        .setValue(paramsFail.toString())
                        .setBiz("USER_GROWTH")
                        .build();
                Azeroth.get().getLogger().log(eventFail);
            }
            scanRecord.mPath = filteredImage;
            scanRecord.mToken = decodeResult;
            // Every attempted image adds a record to AlbumStats, including those that failed to
            // decode.
            TokenTaskStats.getAlbumStats().mPictureScannedInfo.add(scanRecord);

            if (!StringUtils.isEmpty(decodeResult)) {
                // The list holds the decoded text at index 0 and the image path at index 1. The
                // loop ends at the first image that yields text.
                matchedImages.add(decodeResult);
                matchedImages.add(filteredImage);
                break;
            }
        }
        TokenTaskStats.getAlbumStats().mAlbumScanEnd = System.currentTimeMillis();
        if (matchedImages.isEmpty() || matchedImages.size() < 2) {
            // 二维码未识别出内容
            tokenInfo.setCallbackResult(false, "", 10007, "no found qrcode in images");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
        } else {
            // On success nothing is emitted or changed if the subscriber has already disposed.
            if (emitter.isDisposed()) {
                return;
            }
            tokenInfo.result = true;
            tokenInfo.tokenText = matchedImages.get(0);
            tokenInfo.imagePath = matchedImages.get(1);
            emitter.onNext(tokenInfo);
            emitter.onComplete();
        }
    }
}
