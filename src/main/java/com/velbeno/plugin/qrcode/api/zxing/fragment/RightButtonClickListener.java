/*
 * Opens the system content picker for images of any type, so the pick comes back to the capture
 * fragment's onActivityResult.
 */
package com.velbeno.plugin.qrcode.api.zxing.fragment;

import android.content.Intent;
import android.view.View;

/** The album button lets the user pick an image to scan. */
public final class RightButtonClickListener implements View.OnClickListener {
    /**
     * The request code the picked image's result is returned under.
     */
    public static final int REQUEST_PICK_IMAGE = 1001;

    private final CaptureBaseFragment fragment;

    public RightButtonClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }
}
