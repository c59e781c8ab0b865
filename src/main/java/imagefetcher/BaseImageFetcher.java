package imagefetcher;

import android.os.SystemClock;

import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.util.Map;

/**
 * Base of the image library's network fetchers: times each fetch (submitted, response,
 * fetched) and hands the statistics to the pipeline. Subclasses create the state
 * (createImageFetchState), fetch (fetchImage) and may release more on completion (onImageFetched).
 */
public abstract class BaseImageFetcher extends BaseNetworkFetcher<FetchState> {

    public abstract FetchState createImageFetchState(Consumer consumer, ProducerContext producerContext);

    public abstract void fetchImage(ImageFetchState state, NetworkFetcher.Callback callback);

    /** The fetch ended with byteSize bytes. */
    public void onImageFetched(ImageFetchState state, int byteSize) {
        state.statistics.mMillisFetched = SystemClock.elapsedRealtime();
        state.statistics.mByteSize = byteSize;
    }

    @Override
    public FetchState createFetchState(Consumer consumer, ProducerContext producerContext) {
        return createImageFetchState(consumer, producerContext);
    }

    @Override
    public void fetch(FetchState fetchState, NetworkFetcher.Callback callback) {
        ImageFetchState state = (ImageFetchState) fetchState;
        state.statistics.mMillisSubmit = SystemClock.elapsedRealtime();
        fetchImage(state, callback);
    }

    @Override
    public void onFetchCompletion(FetchState fetchState, int byteSize) {
        onImageFetched((ImageFetchState) fetchState, byteSize);
    }

    @Override
    public Map<String, String> getExtraMap(FetchState fetchState, int byteSize) {
        return ((ImageFetchState) fetchState).statistics.saveToMap();
    }
}
