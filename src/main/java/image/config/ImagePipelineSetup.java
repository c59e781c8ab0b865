package image.config;

import android.content.ContentResolver;

import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer;

import java.util.concurrent.Executor;

/** The parts of the image pipeline the app may swap in. */
public class ImagePipelineSetup {

    /** Makes the producer of local video thumbnails. */
    public interface LocalVideoPipeline {
        LocalVideoThumbnailProducer createThumbnailProducer(Executor executor, ContentResolver contentResolver);
    }

    /** Null keeps Fresco's own local video thumbnails. */
    public LocalVideoPipeline localVideoPipeline;
}
