package imagefetcher;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.velbeno.image.network.ImageHttpStatistics;

import okhttp3.ResponseBody;

/** One image fetch: its statistics and the response body while the pipeline reads it. */
public class ImageFetchState extends FetchState {
    public final ImageHttpStatistics statistics = new ImageHttpStatistics();
    public ResponseBody responseBody;

    public ImageFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        super(consumer, producerContext);
    }
}
