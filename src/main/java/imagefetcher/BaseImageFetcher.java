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
 * fetched) and hands the statistics to the pipeline. Subclasses create the state (e), fetch (g)
 * and may release more on completion (d).
 */
public abstract class BaseImageFetcher extends BaseNetworkFetcher<FetchState> {

    public abstract FetchState e(Consumer consumer, ProducerContext producerContext);

    public abstract void g(ImageFetchState state, NetworkFetcher.Callback callback);

    /** The fetch ended with byteSize bytes. */
    public void d(ImageFetchState state, int byteSize) {
        state.statistics.mMillisFetched = SystemClock.elapsedRealtime();
        state.statistics.mByteSize = byteSize;
    }

    @Override
    public FetchState createFetchState(Consumer consumer, ProducerContext producerContext) {
        return e(consumer, producerContext);
    }

    @Override
    public void fetch(FetchState fetchState, NetworkFetcher.Callback callback) {
        ImageFetchState state = (ImageFetchState) fetchState;
        state.statistics.mMillisSubmit = SystemClock.elapsedRealtime();
        g(state, callback);
    }

    @Override
    public void onFetchCompletion(FetchState fetchState, int byteSize) {
        d((ImageFetchState) fetchState, byteSize);
    }

    @Override
    public Map<String, String> getExtraMap(FetchState fetchState, int byteSize) {
        return ((ImageFetchState) fetchState).statistics.saveToMap();
    }
}
