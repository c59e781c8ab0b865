/*
 * Prepares resource uploads with OkHttp. buildRequest hashes the file once and puts the target,
 * uid, extension, MD5, access mode and retry count into headers on a POST of the given body.
 * buildClient adds app, account and device headers to every request before ResourceUploadServer's
 * interceptor sees it.
 */
package com.kwai.imsdk.internal.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.net.RequestHelper;
import imserver.ResourceUploadServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the IM resource upload: the request carrying a file (with its digest and type) for a
 * target, and the client that sends it as the IM app, account and device.
 */
public final class UploadRequestFactory {
    public static final String BIZ_ID = "im_resource";
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");
    static final String HOST = "upload.im.kwai.example";

    private UploadRequestFactory() {
    }

    /**
     * The body is sent as given; the file at filePath is read only for its name and digest, so
     * both must describe the same file. options.https picks the scheme, and isPublic sends
     * download-verify-type 0, otherwise 1.
     */
    public static Request buildRequest(String target, RequestBody body, String filePath, String uid,
            RequestHelper.Options options, String tag, boolean isPublic) throws IOException, NoSuchAlgorithmException {
        File file = new File(filePath);
        String name = file.getName();
        // The extension is the text after the last dot, so "a.tar.gz" gives "gz"; a name with no
        // dot sends an empty file-type.
        int dot = name.lastIndexOf('.');
        return new Request.Builder()
                .url((options.https ? "https://" : "http://") + HOST + ResourceUploadServer.PATH_UPLOAD)
                .header("target", target)
                .header("uid", uid == null ? "" : uid)
                .header("file-type", dot >= 0 ? name.substring(dot + 1) : "")
                .header("Content-MD5", md5(file))
                .header("download-verify-type", isPublic ? "0" : "1")
                .header("retry-times", String.valueOf(options.retryTimes))
                .tag(tag)
                .post(body)
                .build();
    }

    public static OkHttpClient buildClient(String appId, String accountId, String deviceId) {
        // Interceptors run in the order added, so the identity headers are already on the request
        // when ResourceUploadServer.INSTANCE runs. A null account or device id becomes an empty
        // header.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("appId", appId).header("kpn", "LLCRM")
                        .header("accountId", accountId == null ? "" : accountId)
                        .header("did", deviceId == null ? "" : deviceId).build()))
                .addInterceptor(ResourceUploadServer.INSTANCE)
                .build();
    }

    static String md5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        // Signum 1 makes the digest positive, and %032x restores the leading zeros that BigInteger
        // drops, giving 32 lowercase hex characters.
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
