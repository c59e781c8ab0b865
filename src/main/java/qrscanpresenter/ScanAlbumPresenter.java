package qrscanpresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.InputStream;

import logging.Logger;
import qrscan.ScanHelper;
import qrscan.ScanResult;

/** The album button: a picked photo is read for a QR code, and a code found is the scan result. */
public class ScanAlbumPresenter extends ScanPresenterBase {
    private static final int REQUEST_PICK = 1001;

    @Override
    protected void onBindPage() {
        findViewById(R.id.album_btn).setOnClickListener(v -> {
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
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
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
