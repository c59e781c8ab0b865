package mediapicker;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import albumconfig.AlbumLaunchParams;
import postintent.PostIntentSpec;

/**
 * Opens the media picker. The post plugin's album page is not in the app, so the system picker is
 * opened (images, or videos when the filter allows only videos), with the album launch params as
 * extras, and its result goes to the caller's listener.
 */
public final class MediaPickerRouter {
    private static final MediaPickerRouter INSTANCE = new MediaPickerRouter();

    public static MediaPickerRouter getInstance() {
        return INSTANCE;
    }

    public Intent buildIntent(Activity activity, PostIntentSpec spec) {
        return buildIntent(spec.albumParams);
    }

    public void openAlbum(ActivityResultListener.Host host, AlbumLaunchParams params, int requestCode,
            ActivityResultListener listener) {
        host.startActivityForCallback(buildIntent(params), requestCode, listener);
    }

    private Intent buildIntent(AlbumLaunchParams params) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        boolean videoOnly = params != null && params.mediaConfig != null && params.mediaConfig.videoEnabled;
        intent.setType(videoOnly ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (params != null) {
            boolean multiple = params.mediaConfig != null && params.mediaConfig.count > 1;
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            intent.putExtras(params.toBundle());
        }
        return intent;
    }
}
