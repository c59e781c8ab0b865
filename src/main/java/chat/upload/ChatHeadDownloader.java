/*
 * Fetches the encoded image at imageUrl through the Fresco pipeline, checks its format, copies the
 * bytes to a new temp file, and emits that file's absolute path as the single item before
 * completing. subscribe blocks the subscribing thread until the pipeline gives a final result.
 * Failures end the stream with onError. An empty result or an unrecognised format gives a plain
 * Exception, and anything thrown along the way is passed on as it is. The fetched reference and
 * the data source are released on every path.
 */
package chat.upload;

import app.io.FileNames;
import ioutil.StreamUtils;
import util.StringUtils;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.component.welvilio.chat.WelviLioAvatarLoader;
import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;

public final class ChatHeadDownloader implements ObservableOnSubscribe {
    public final String imageUrl;

    public ChatHeadDownloader(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String url = this.imageUrl;
        // If PatchProxy handles the call it returns true, and the body below is skipped, so the
        // emitter gets nothing from here.
        if (PatchProxy.applyVoidTwoRefs(url, emitter, null, WelviLioAvatarLoader.class, "3")) {
            return;
        }
        DataSource<CloseableReference<PooledByteBuffer>> dataSource = Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(url), null);
        CloseableReference<PooledByteBuffer> reference = null;
        try {
            // Blocks until the data source finishes; any Throwable raised while waiting or copying
            // is caught below and sent to onError.
            DataSources.waitForFinalResult(dataSource);
            reference = dataSource.getResult();
            if (reference == null) {
                emitter.onError(new Exception());
                return;
            }
            PooledByteBuffer buffer = reference.get();
            PooledByteBufferInputStream inputStream = new PooledByteBufferInputStream(buffer);
            ImageFormat imageFormat = ImageFormatChecker.getImageFormat(inputStream);
            String extension = imageFormat == null ? "" : imageFormat.getFileExtension();
            // The extension becomes the temp file's suffix, so a format without one is rejected
            // just like a missing or unknown format.
            if (imageFormat == null || StringUtils.isEmpty(extension) || ImageFormat.UNKNOWN.equals(imageFormat)) {
                emitter.onError(new Exception());
                return;
            }
            File tempFile = File.createTempFile("__group_chat_head", "." + extension);
            char separator = FileNames.SEPARATOR_CHAR;
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(tempFile);
                // Copies in 4096-byte chunks until read returns -1; write uses the count actually
                // read, so a short last chunk is not padded.
                byte[] bytes = new byte[4096];
                while (true) {
                    int read = inputStream.read(bytes);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bytes, 0, read);
                }
                outputStream.flush();
            } finally {
                // Both streams are closed before the path is emitted, so the copy is flushed and
                // closed by the time subscribers see it.
                StreamUtils.closeQuietly(inputStream);
                StreamUtils.closeQuietly(outputStream);
            }
            emitter.onNext(tempFile.getAbsolutePath());
            emitter.onComplete();
        } catch (Throwable th) {
            emitter.onError(th);
        } finally {
            // The result reference and the data source are always closed, which releases the
            // pooled buffer.
            CloseableReference.closeSafely(reference);
            dataSource.close();
        }
    }
}
