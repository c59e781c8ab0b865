package mg2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import activityresult.ActivityResultListener;

import java.util.ArrayList;
import java.util.List;

/** Lets the user pick pictures from the device's gallery and hands them to a callback. */
public class PictureSelector {
    public static final int REQUEST_CODE = 0x3b1;
    private static final PictureSelector INSTANCE = new PictureSelector();

    /** Told of the picked pictures (at most the asked count), or that nothing was picked. */
    public interface Callback {
        void onPicturesSelected(List<Uri> pictures);

        void onCancel();
    }

    public static PictureSelector getInstance() {
        return INSTANCE;
    }

    /** Opens the picker from an activity that hands back results; source names the caller in the picker intent. */
    public void selectPictures(Activity activity, int maxCount, String source, Callback callback) {
        if (!(activity instanceof ActivityResultListener.Host)) {
            callback.onCancel();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
                .putExtra("source", source);
        ((ActivityResultListener.Host) activity).startActivityForCallback(intent, REQUEST_CODE,
                (requestCode, resultCode, data) -> {
                    List<Uri> pictures = new ArrayList<>();
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        ClipData clip = data.getClipData();
                        if (clip != null) {
                            for (int i = 0; i < clip.getItemCount() && pictures.size() < maxCount; i++) {
                                pictures.add(clip.getItemAt(i).getUri());
                            }
                        } else if (data.getData() != null) {
                            pictures.add(data.getData());
                        }
                    }
                    if (pictures.isEmpty()) {
                        callback.onCancel();
                    } else {
                        callback.onPicturesSelected(pictures);
                    }
                });
    }
}
