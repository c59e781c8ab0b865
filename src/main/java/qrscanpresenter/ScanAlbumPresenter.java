/*
 * Lets the user pick a photo from the gallery and looks for a QR code in it. The picked image is
 * decoded to a bitmap no larger than the screen and read by the fragment's shared ScanHelper. A
 * code found goes to the fragment's result subject marked as coming from the album; a photo
 * without one, or a cancelled pick, emits nothing.
 */
package qrscanpresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.bitmap.uri.BitmapUriManager;

import logging.Logger;
import qrscan.ScanHelper;
import qrscan.ScanResult;

/** The album button: a picked photo is read for a QR code, and a code found is the scan result. */
public class ScanAlbumPresenter extends ScanPresenterBase {
    private static final int REQUEST_PICK = 1001;

    @Override
    protected void onBindPage() {
        findViewById(R.id.album_btn).setOnClickListener(v -> {
            // Only a GifshowActivity offers startActivityForCallback; in any other activity the
            // tap does nothing.
            if (!(getActivity() instanceof GifshowActivity)) {
                return;
            }
            Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
            ((GifshowActivity) getActivity()).startActivityForCallback(pick, REQUEST_PICK, (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    String text = decode(data.getData());
                    if (text != null) {
                        fragment.resultSubject.onNext(new ScanResult(text, true));
                    }
                }
            });
        });
    }

    private String decode(Uri uri) {
        // Read at most at the screen's size, so a large photo does not fill the memory.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The larger screen side bounds both sides of the box; for example, 1080x2340 gives a
        // 2340x2340 box that the photo is fitted into.
        int target = Math.max(dm.widthPixels, dm.heightPixels);
        try {
            Bitmap bitmap = BitmapUriManager.decodeBitmap(uri,
                    new BitmapUriManager.DecodeParams(target, target, BitmapUriManager.DecodeParams.MODE_FIT));
            if (bitmap == null) {
                return null;
            }
            // The helper is created here if the decode presenter has not made it yet; both
            // presenters share fragment.helper.
            if (fragment.helper == null) {
                fragment.helper = new ScanHelper();
            }
            return fragment.helper.decode(bitmap);
        } catch (Exception e) {
            Logger.log("ScanAlbumPresenter", "album image unreadable", e);
            return null;
        }
    }
}
