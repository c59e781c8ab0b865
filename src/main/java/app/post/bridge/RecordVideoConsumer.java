/*
 * Applied to the permission outcome that RecordVideoPrepareFunction emits. When permission is
 * granted, it starts the system video capture through startActivityForCallback. In the result
 * callback, it hands the recorded content URI to UploadTaskManager together with the page's task
 * id and upload service.
 */
package app.post.bridge;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import bridgeapi.UploadVideoParams;
import com.velbeno.gifshow.activity.GifshowActivity;
import io.reactivex.functions.Consumer;
import logging.Logger;
import posthelper.UploadTaskManager;
import upload.UploadService;

/**
 * With the permissions granted, records a video with the system camera (within the page's duration
 * limit) and starts its upload under the page's task id through the page's upload service.
 */
class RecordVideoConsumer implements Consumer<Boolean> {
    /**
     * Request code of the capture, passed with the intent to startActivityForCallback.
     */
    static final int REQUEST_CODE = 2;

    private final GifshowActivity mActivity;
    private final UploadVideoParams mParams;
    private final UploadService mUploadService;

    RecordVideoConsumer(GifshowActivity activity, UploadVideoParams params, UploadService uploadService) {
        mActivity = activity;
        mParams = params;
        mUploadService = uploadService;
    }

    @Override
    public void accept(Boolean granted) {
        // A denial is only logged; nothing is recorded or uploaded, and there is no callback to
        // answer.
        if (!granted) {
            Logger.getInstance().warn("PostBridgeModuleImpl", "recordVideoAndUpload: permission denied");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Only a positive limit is passed, narrowed to int for EXTRA_DURATION_LIMIT; a limit of 0
        // or less adds no extra.
        if (mParams.mLimitDuration > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) mParams.mLimitDuration);
        }
        mActivity.startActivityForCallback(intent, REQUEST_CODE, (requestCode, resultCode, data) -> {
            // A cancelled capture or a result without a URI starts no upload.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                UploadTaskManager.INSTANCE.start(mParams.getTaskID(), data.getData().toString(), mUploadService);
            }
        });
    }
}
