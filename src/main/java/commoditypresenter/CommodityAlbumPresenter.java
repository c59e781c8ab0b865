/*
 * Opens the system image picker when the album button is tapped, reads the picked image's bytes
 * through the content resolver and hands them to the shared photo search. The pick result comes
 * back through the host activity's callback, so the tap does nothing when the page's activity is
 * not a GifshowActivity. A cancelled pick, a missing URI or an unreadable image ends without a
 * search.
 */
package commoditypresenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import logging.Logger;

/** The album button: a picked photo is searched instead of a camera frame. */
public class CommodityAlbumPresenter extends CommodityPresenterBase {
    /**
     * Request code paired with the pick intent in the activity callback.
     */
    private static final int REQUEST_PICK = 1002;

    @Override
    protected void onBindPage() {
        findViewById(R.id.commodity_album).setOnClickListener(v -> {
            if (!(getActivity() instanceof GifshowActivity)) {
                return;
            }
            Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
            ((GifshowActivity) getActivity()).startActivityForCallback(pick, REQUEST_PICK, (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    byte[] photo = read(data.getData());
                    if (photo != null) {
                        search(photo);
                    }
                }
            });
        });
    }

    private byte[] read(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB chunks until read reports no more bytes, so the whole image is held in
            // memory before the search encodes it.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            Logger.log("CommodityAlbum", "album image unreadable", e);
            return null;
        }
    }
}
