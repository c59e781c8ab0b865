/*
 * Uploads a file as an OkHttp request body. The file is copied into the sink in reads of up to
 * 2048 bytes, and after each write the cumulative progress is reported as a percentage to the
 * upload callback.
 */
package com.kwai.imsdk.internal.util;

import com.kwai.imsdk.internal.UploadManager;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {

    public final MediaType mediaType;
    public final File file;
    public final UploadManager.StringUploadCallback progressListener;

    public FileRequestBody(MediaType mediaType, File file, UploadManager.StringUploadCallback progressListener) {
        this.mediaType = mediaType;
        this.file = file;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            Buffer buf = new Buffer();
            // The file length read here is the denominator. For a 10,000-byte file, the first
            // 2048-byte read reports 20.48 and the last read reaches 100.
            long remaining = contentLength();
            long current = 0;
            for (long readCount; (readCount = source.read(buf, 2048)) != -1; ) {
                sink.write(buf, readCount);
                current += readCount;
                float progress = current * 100.0f / remaining;
                progressListener.onProgress(progress);
            }
            source.close();
        } catch (Exception e) {
            // The error is printed and rethrown so OkHttp still sees the failed write; the finally
            // block closes the source either way.
            e.printStackTrace();
            throw e;
        } finally {
            if (source != null) {
                source.close();
            }
        }
    }
}
