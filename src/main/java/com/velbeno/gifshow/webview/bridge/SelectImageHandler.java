/*
 * Answers the page's image pick request. handle reads the callback and the wanted count from the
 * same JSON param, starts the system content picker through the page's activity, and sends the
 * picker's result to onPicked. onPicked gathers the picked uris and keeps at most count of them.
 * It copies each into the app cache with copyToCache, then either answers result 0 at once or
 * starts one compression per copy. Every compression gets its own ImageLoadingCollector, and all
 * of them share one index-keyed TreeMap, one pending counter and one ImageDataResult.
 */
package com.velbeno.gifshow.webview.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;
import com.velbeno.utility.ImageCompressUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import activityresult.ActivityResultListener;
import app.webview.jsbridge.BridgeResponder;
import app.webview.jsbridge.ImageLoadingCollector;
import bridgedata.CallbackData;
import bridgemodel.ImageDataResult;
import com.google.gson.annotations.SerializedName;
import json.JsonUtils;

/**
 * The legacy bridge's selectImage: the page's {"count", "callback"} opens the system image picker
 * over the page's activity; the picked images are compressed and answered to the callback in pick
 * order with their sizes and Base64 bytes (ImageLoadingCollector), or result 0 when none was picked.
 */
public class SelectImageHandler extends BridgeResponder {
    /**
     * Request code the picker is started under; the result reaches onPicked through the lambda
     * passed with it, which does not read the code back.
     */
    public static final int REQUEST_CODE = 0x5E1;

    /** How many images the page takes (1 when not given). */
    public static class Params {
        @SerializedName("count")
        public int mCount = 1;
    }

    public final JsBridgeHost outer;

    public SelectImageHandler(JsBridgeHost outer, YodaBaseWebView webView) {
        super(webView);
        this.outer = outer;
    }

    @Override
    public void handle(YodaBaseWebView view, String nameSpace, String command, String param, String callbackId)
            throws YodaException {
        CallbackData callbackData = JsonUtils.fromJson(param, CallbackData.class);
        Params params = JsonUtils.fromJson(param, Params.class);
        // Both parses read the same param, and the cast below needs the Host check, so an activity
        // that is not a Host fails here as invalid params rather than with a ClassCastException.
        if (callbackData == null || params == null || !(outer.activity instanceof ActivityResultListener.Host)) {
            throw new YodaException(INVALID_PARAMS, "The Input is invalid: root params should be object.");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is offered only when more than one image is wanted; a count of 0, 1
        // or less gives a single pick.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.mCount > 1);
        ((ActivityResultListener.Host) outer.activity).startActivityForCallback(intent, REQUEST_CODE,
                (requestCode, resultCode, data) -> onPicked(outer.activity, resultCode, data, params.mCount, callbackData));
    }

    /** Copies the picked images into the cache, then compresses each and collects them for the page. */
    public void onPicked(Activity activity, int resultCode, Intent data, int count, CallbackData callbackData) {
        List<String> files = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            // A multi-pick answers with ClipData, while a single pick may only set the data uri,
            // which is why that is the fallback.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Keeps the first count uris and at least one: with count 3 and 5 picked, uris 0 to 2
            // are copied; with count 0, one is copied.
            for (Uri uri : uris.subList(0, Math.min(uris.size(), Math.max(count, 1)))) {
                // Using files.size() as the index keeps names and indexes consecutive among the
                // copies that succeeded, so a failed copy leaves no gap.
                String copy = copyToCache(activity, uri, files.size());
                if (copy != null) {
                    files.add(copy);
                }
            }
        }
        // Reached on cancel, on an empty pick and when every copy failed, so the page still gets
        // exactly one answer.
        if (files.isEmpty()) {
            ImageDataResult none = new ImageDataResult();
            none.mResult = 0;
            sendCallback(callbackData.mCallback, none);
            return;
        }
        TreeMap<Integer, Object> imagesByIndex = new TreeMap<>();
        // The map, counter and result are shared by every collector made below; the counter starts
        // at the number of compressions about to start.
        AtomicInteger pending = new AtomicInteger(files.size());
        ImageDataResult result = new ImageDataResult();
        for (int i = 0; i < files.size(); i++) {
            ImageCompressUtils.compress(activity, files.get(i), i,
                    new ImageLoadingCollector(outer, files.get(i), imagesByIndex, pending, result, this, callbackData));
        }
    }

    private static String copyToCache(Activity activity, Uri uri, int index) {
        File dir = new File(activity.getCacheDir(), "picked_images");
        // The time in ms joined with the index keeps two copies made in the same millisecond of
        // one pick apart.
        File out = new File(dir, System.currentTimeMillis() + "_" + index);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // A null stream from the resolver, or a folder that cannot be made, gives null, and
            // onPicked skips that uri.
            if (in == null || (!dir.exists() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream stream = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    stream.write(buffer, 0, read);
                }
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
