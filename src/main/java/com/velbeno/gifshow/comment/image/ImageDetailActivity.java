package com.velbeno.gifshow.comment.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;

import java.io.File;
import java.util.ArrayList;

import activityresult.ActivityResultListener;
import overlay.model.StickerInfo;
import preview.PreviewParams;

/**
 * Full-screen preview of an image tapped in a comment editor (an emotion or a picked picture). The
 * emotion previewer hands each image as a StickerInfo whose first four fields carry the emotion id, the big
 * URL, the small URL and the local path. A tap closes the preview with RESULT_OK.
 */
public class ImageDetailActivity extends GifshowActivity {
    public static final String EXTRA_STICKERS = "stickers";
    public static final String EXTRA_START_POSITION = "start_position";
    public static final String EXTRA_VIEW_POSITION = "view_position";

    /** Opens the preview for a result; a host activity hands the result to listener. */
    public static void launch(GifshowActivity activity, int requestCode, PreviewParams params,
            ActivityResultListener listener) {
        Intent intent = new Intent(activity, ImageDetailActivity.class)
                .putParcelableArrayListExtra(EXTRA_STICKERS, params.stickers)
                .putExtra(EXTRA_START_POSITION, params.startPosition)
                .putExtra(EXTRA_VIEW_POSITION, params.viewPosition);
        if (activity instanceof ActivityResultListener.Host) {
            ((ActivityResultListener.Host) activity).startActivityForCallback(intent, requestCode, listener);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The image to show for one sticker: its local file first, then the big URL, then the small one. */
    static Uri imageUri(StickerInfo sticker) {
        if (!TextUtils.isEmpty(sticker.backgroundColor)) {
            return Uri.fromFile(new File(sticker.backgroundColor));
        }
        String url = !TextUtils.isEmpty(sticker.fontName) ? sticker.fontName : sticker.colorHex;
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xff000000);
        KwaiImageView image = new KwaiImageView(this);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        ArrayList<StickerInfo> stickers = getIntent().getParcelableArrayListExtra(EXTRA_STICKERS);
        int position = getIntent().getIntExtra(EXTRA_START_POSITION, 0);
        if (stickers == null || position < 0 || position >= stickers.size()) {
            finish();
            return;
        }
        image.setImageURI(imageUri(stickers.get(position)));
        root.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
