/*
 * Builds an image-capture intent that tells the camera app where to write the photo. The output
 * location is a MediaStore URI on API 29 and up, and a file elsewhere. createIntent does the work.
 * createIntentAsync only defers that same call into a Single, and isAvailable reports the provider
 * as usable in every case.
 */
package app.album.config;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import camera.CameraFiles;
import io.reactivex.Single;

import java.io.File;

/**
 * 相机意图提供者
 * 提供相机意图
 */
public final class CameraIntentProvider implements AlbumIntentProvider {

    @Override
    public Intent createIntent(Activity activity, String cameraType, String tag) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no installed activity handles image capture, the method skips all setup and returns
        // null.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            Uri uri = null;
            String stringExtra = null;
            // From API 29 the photo target is a content URI from CameraFiles, so the path extra
            // carries that URI's string form rather than a filesystem path.
            if (Build.VERSION.SDK_INT >= 29) {
                Uri requestedMediaFile = CameraFiles.createImageUri(activity);
                uri = requestedMediaFile;
                stringExtra = String.valueOf(requestedMediaFile);
            } else {
                File requestedMediaFile2 = CameraFiles.createImageFile(activity);
                // If file creation returns null, both extras stay null but the intent is still
                // returned.
                if (requestedMediaFile2 != null) {
                    // From API 24 a file URI cannot be handed to another app, so the file is
                    // shared through FileProvider under the package name plus ".provider".
                    uri = Build.VERSION.SDK_INT >= 24
                        ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", requestedMediaFile2)
                        : Uri.fromFile(requestedMediaFile2);
                    stringExtra = requestedMediaFile2.getAbsolutePath();
                }
            }
            intent.putExtra("camera_photo_path", stringExtra);
            // "output" is the key the capture activity reads for where to save the full-size
            // image.
            intent.putExtra("output", uri);
            // 授予相机应用对输出 URI 的写权限
            intent.addFlags(2);
            return intent;
        }
        return null;
    }

    @Override
    public Single<Intent> createIntentAsync(Activity activity, String cameraType, String tag) {
        // Because createIntent can return null, RxJava's fromCallable will signal an error in that
        // case instead of emitting a value.
        return Single.fromCallable(() -> createIntent(activity, cameraType, tag));
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
