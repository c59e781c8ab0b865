package qrscanpresenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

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

    private int sampleSize(Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
        } catch (Exception e) {
            return 1;
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int target = Math.max(dm.widthPixels, dm.heightPixels);
        int size = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (size * 2) >= target) {
            size *= 2;
        }
        return size;
    }

    private String decode(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(uri);
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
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
