/*
 * Crop screen, configured by Intent extras, that hands the cropped bitmap back to its caller.
 * onCreate applies the margin and button labels from extras, wires the crop image view to a
 * CropBoundsProvider so it reads the overlay's edge coordinates, and binds the right button to
 * startCrop and the left one to finish. onCropped packs the result's pixel size plus either a
 * BitmapCache key or a Base64 string into the result Intent. enableConfirm and disableConfirm add
 * text colour and enabled state on top of the base class's toggling.
 */
package com.velbeno.gifshow.albumwrapper.js;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import common.BitmapCache;
import app.misc2.ResourceUtils;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity;
import com.velbeno.gifshow.util.BitmapUtil;

import java.util.HashMap;

public final class JSImageCropActivity extends ImageCropGifshowActivity {

    /**
     * Default side margin of 20dp converted to pixels; onCreate replaces it with the "margin_side"
     * extra when one is given.
     */
    public int marginSide = ResourceUtils.dpToPx(20.0f);

    public HashMap viewCache;
    /**
     * Passed to the crop image view in onCreate, so cropping follows the overlay's current edges.
     */
    public final CropBoundsProvider boundsProvider = new CropBoundsProvider();
    public TextView finishButton;
    public TextView cancelButton;

    @Override // com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity
    public void enableConfirm() {
        // When a patch hook handles the call it returns true and the body is skipped; the other
        // overrides follow the same pattern.
        if (PatchProxy.applyVoid(null, this, JSImageCropActivity.class, "3")) {
            return;
        }
        super.enableConfirm();
        // Colour and enabled state are set on separate getConfirmButton results, each behind its
        // own null check.
        TextView confirmButton = getConfirmButton();
        if (confirmButton != null) {
            confirmButton.setTextColor(ResourceUtils.getColor(R.color.crop_confirm_enabled));
        }
        TextView confirmButton2 = getConfirmButton();
        if (confirmButton2 != null) {
            confirmButton2.setEnabled(true);
        }
    }

    @Override // com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity
    public void disableConfirm() {
        if (PatchProxy.applyVoid(null, this, JSImageCropActivity.class, "4")) {
            return;
        }
        super.disableConfirm();
        TextView confirmButton = getConfirmButton();
        if (confirmButton != null) {
            confirmButton.setTextColor(ResourceUtils.getColor(R.color.crop_confirm_disabled));
        }
        TextView confirmButton2 = getConfirmButton();
        if (confirmButton2 != null) {
            confirmButton2.setEnabled(false);
        }
    }

    @Override // com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity
    public void onCropped(final Bitmap bitmap) {
        if (PatchProxy.applyVoidOneRefs(bitmap, this, JSImageCropActivity.class, "2")) {
            return;
        }
        // A null bitmap returns without setting a result or finishing, so the screen stays open.
        if (bitmap == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("outputX", bitmap.getWidth());
        bundle.putInt("outputY", bitmap.getHeight());
        // With LARGE_IMAGE_FLAG, only a BitmapCache key travels in the Intent and the pixels stay
        // in memory; otherwise the whole bitmap is Base64-encoded into the extras.
        if (getIntent().getBooleanExtra("LARGE_IMAGE_FLAG", false)) {
            BitmapCache bitmapCache = BitmapCache.getInstance();
            bundle.putString("KEY_CROP_BITMAP", bitmapCache.putBitmap(bitmap));
        } else {
            bundle.putString("base64", BitmapUtil.toBase64(bitmap));
        }
        // -1 equals Activity.RESULT_OK.
        setResult(-1, new Intent().putExtras(bundle));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, JSImageCropActivity.class, "1")) {
            return;
        }
        super.onCreate(bundle);
        // -1 marks the extra as absent: with no "margin_side" the overlay gets the 20dp default,
        // while a caller passing 0 gets no margin.
        int intExtra = getIntent().getIntExtra("margin_side", -1);
        if (intExtra != -1) {
            marginSide = intExtra;
            getCropOverlayView().setMarginSide(intExtra);
        } else {
            getCropOverlayView().setMarginSide(marginSide);
        }
        // Links the image view to the overlay edges through the provider.
        getCropImageView().setBoundsProvider(boundsProvider);
        View finishView = findViewById(com.kuaishou.llcrm.R.id.right_tv);
        finishButton = (TextView) finishView;
        // A custom label applies only when the "finishText" extra is non-null and the view was
        // found.
        if (getIntent().getStringExtra("finishText") != null && (finishButton != null)) {
            finishButton.setText(getIntent().getStringExtra("finishText"));
        }

        if (finishButton != null) {
            finishButton.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (PatchProxy.applyVoidOneRefs(it, this, getClass(), "1")) {
                        return;
                    }
                    // The confirm button starts cropping in the base class rather than finishing
                    // directly.
                    JSImageCropActivity.this.startCrop();
                }
            }));
        }

        // 处理 cancelButton
        View cb = findViewById(com.kuaishou.llcrm.R.id.left_tv);
        cancelButton = (TextView) cb;
        if (getIntent().getStringExtra("cancelText") != null && (cancelButton != null)) {
            cancelButton.setText(getIntent().getStringExtra("cancelText"));
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (PatchProxy.applyVoidOneRefs(it, this, getClass(), "1")) {
                        return;
                    }
                    // Finishing without setResult leaves the caller with the default canceled
                    // result.
                    JSImageCropActivity.this.finish();
                }
            }));
        }

    }

    @Override // com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity
    public int getLayoutResId() {
        return R.layout.js_image_crop_activity;
    }
}
