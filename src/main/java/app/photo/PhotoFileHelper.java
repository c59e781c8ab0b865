/*
 * Photo helpers that each take a PhotoSaver argument their bodies do not use: one picks the camera
 * folder, one finds a feed's cached media file and one sends a like or unlike request.
 */
package app.photo;

import android.os.Environment;

import playback2.UrlCacheKeys;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.entity.QPhoto;

import app.feed.FeedUtils;

import io.reactivex.internal.functions.Functions;

import java.io.File;

import mediacache.MediaCacheFiles;

import response.ResponseFunction;

import photoapi.PhotoApiService;

import photoutil.ErrorLogger;

import service.ServiceLocator;

public final class PhotoFileHelper {

    public static File getCameraDirectory(PhotoSaver saver) {
        // DCIM/Camera is preferred when it already exists; otherwise the DCIM root is returned,
        // and neither folder is created.
        File cameraDcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (cameraDcim.exists()) {
            return cameraDcim;
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    public static File getFeedFile(PhotoSaver saver, BaseFeed feed) {
        com.velbeno.gifshow.model.CDNUrl playUrl = FeedUtils.getPlayUrl(feed);
        // The cache name combines the feed's play URL with its id; the returned File may not exist
        // yet.
        return MediaCacheFiles.getCacheFile(UrlCacheKeys.getCacheFileName(playUrl, feed.getId()));
    }

    public static void setPhotoLiked(PhotoSaver saver, QPhoto photo, boolean like) {
        // Invalid photos are ignored silently, and for valid ones both the response and any error
        // are dropped by empty consumers.
        if (ErrorLogger.isInvalid(photo)) {
            return;
        }
        ((PhotoApiService) ServiceLocator.get(-258426948))
                .setLiked(photo.getPhotoId(),
                        QCurrentUser.ME.getId(),
                        like
                ).map(new ResponseFunction<>())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
