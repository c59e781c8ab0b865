/*
 * Links a finished download to resource application: it keeps the context, version code and
 * resource id that applyPack needs, and reports the result to an ApplyCallback.
 */
package app.multilang;

import android.content.Context;

public final class ResourceDownloadCallback implements MultiLanguageResourceDownloader.DownloadCallback {

    public final MultiLanguageResourceManager.ApplyCallback callback;
    public final Context context;

    public final String versionCode;
    public final String resId;

    public ResourceDownloadCallback(MultiLanguageResourceManager.ApplyCallback callback,
                                    Context context, String versionCode, String resId) {
        this.callback = callback;
        this.context = context;
        this.versionCode = versionCode;
        this.resId = resId;
    }

    /**
     * applyPack hashes the file again here, this time comparing the hash against resId.
     */
    @Override
    public void onSuccess() {
        // The boolean result of applyPack decides whether onSuccess or onFailure fires.
        if (MultiLanguageResourceManager.applyPack(context, versionCode, resId)) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    /**
     * A download failure skips applyPack entirely and is passed straight to the ApplyCallback.
     */
    @Override
    public void onFailure() {
        callback.onFailure();
    }
}
