package com.kuaishou.tachikoma.api;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

import appenv.AppEnv;
import bundle.BundleResult;
import download.DownloadRequest;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import manager.BundleManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the bundle API of the Tachikoma script UI engine (not served by any registry): it
 * downloads a bundle's file over HTTP, checks its md5 and installs it with the bundle manager in
 * the app's files. The engine itself (running the bundles) is not part of this build.
 */
public class TachikomaBundleApi {
    private static final TachikomaBundleApi INSTANCE = new TachikomaBundleApi();

    /** Null until checkInit() has set the engine's bundle store up. */
    public BundleManager bundleManager;

    private final OkHttpClient client = new OkHttpClient();

    public static TachikomaBundleApi getInstance() {
        return INSTANCE;
    }

    public synchronized void checkInit() {
        if (bundleManager == null) {
            bundleManager = new BundleManager(new File(AppEnv.getAppContext().getFilesDir(), "tk_bundles"));
        }
    }

    public Single<BundleResult> downloadBundle(DownloadRequest request) {
        return Single.fromCallable(() -> {
            checkInit();
            try (Response response = client.newCall(new Request.Builder().url(request.url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("bundle download failed: " + response.code());
                }
                byte[] content = response.body().bytes();
                if (request.md5 != null && !request.md5.isEmpty()) {
                    String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
                    if (!md5.equalsIgnoreCase(request.md5)) {
                        throw new IOException("bundle md5 mismatch: " + md5);
                    }
                }
                File file = bundleManager.install(request.bundleId, request.versionCode, content);
                return new BundleResult(request.bundleId, request.versionCode, file);
            }
        }).subscribeOn(Schedulers.io());
    }
}
