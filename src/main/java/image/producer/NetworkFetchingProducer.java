/*
 * Network fetch step of the image pipeline that reports through the request's producer listener
 * under the name "NetworkFetchProducer". produceResults announces the start, asks the fetcher for
 * a FetchState and starts the fetch with a callback. Cancellation and failure from that callback
 * route to the local handlers, which build listener extras, notify the listener and then the
 * consumer. A response goes to the inherited onResponse. Every method except the constructor first
 * passes its arguments to PatchProxy and returns early when that call returns true or yields a
 * non-sentinel result.
 */
package image.producer;

import com.facebook.imagepipeline.producers.NetworkFetchProducer;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;

public class NetworkFetchingProducer extends NetworkFetchProducer {
    /**
     * The same fetcher handed to the superclass, kept here so produceResults and buildExtraMap can
     * reach it.
     */
    public final NetworkFetcher<FetchState> fetcher;

    public void onCancellation(FetchState fetchState) {
        if (PatchProxy.applyVoidOneRefs(fetchState, this, NetworkFetchingProducer.class, "3")) return;
        // The listener is told before the consumer, so its bookkeeping for this producer is done
        // before downstream cancellation runs.
        Map<String, String> extras = buildExtraMap(fetchState, -1);
        fetchState.getListener().onProducerFinishWithCancellation(fetchState.getContext(), "NetworkFetchProducer", extras);
        fetchState.getConsumer().onCancellation();
    }

    private Map<String, String> buildExtraMap(FetchState fetchState, int byteSize) {
        if (PatchProxy.isSupport(NetworkFetchingProducer.class)) {
            Object proxyResult = PatchProxy.applyTwoRefs(fetchState, byteSize, this, NetworkFetchingProducer.class, "4");
            if (proxyResult != PatchProxyResult.class) {
                return (Map<String, String>) proxyResult;
            }
        }
        // Returns null when the listener does not ask for extras under this producer name, so the
        // fetcher is queried only when needed; callers pass the map, possibly null, straight to
        // the listener.
        if (!fetchState.getListener().requiresExtraMap(fetchState.getContext(), "NetworkFetchProducer")) {
            return null;
        }
        return fetcher.getExtraMap(fetchState, byteSize);
    }

    public void onFetchFailure(FetchState fetchState, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(fetchState, throwable, this, NetworkFetchingProducer.class, "2")) return;
        Map<String, String> extras = buildExtraMap(fetchState, -1);
        fetchState.getListener().onProducerFinishWithFailure(fetchState.getContext(), "NetworkFetchProducer", throwable, extras);
        // A failure also reports this producer as the ultimate one reached, with successful set to
        // false, before the consumer sees the error.
        fetchState.getListener().onUltimateProducerReached(fetchState.getContext(), "NetworkFetchProducer", false);
        fetchState.getConsumer().onFailure(throwable);
    }

    @Override
    public void produceResults(Consumer<com.facebook.imagepipeline.image.EncodedImage> consumer, ProducerContext producerContext) {
        if (PatchProxy.applyVoidTwoRefs(consumer, producerContext, this, NetworkFetchingProducer.class, "1")) return;
        producerContext.getProducerListener().onProducerStart(producerContext, "NetworkFetchProducer");
        // One FetchState per request, captured by the callback, ties every later outcome to this
        // consumer and context.
        final FetchState fetchState = fetcher.createFetchState(consumer, producerContext);
        // getClass() here is the anonymous callback class, used as the patch key
        fetcher.fetch(fetchState, new NetworkFetcher.Callback() {
            @Override
            public void onCancellation() {
                if (PatchProxy.applyVoid(null, this, getClass(), "3")) return;
                NetworkFetchingProducer.this.onCancellation(fetchState);
            }

            @Override
            public void onFailure(Throwable t) {
                if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "2")) return;
                NetworkFetchingProducer.this.onFetchFailure(fetchState, t);
            }

            @Override
            public void onResponse(InputStream e, int responseLength) throws IOException {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(e, responseLength, this, getClass(), "1")) {
                    return;
                }
                NetworkFetchingProducer.this.onResponse(fetchState, e, responseLength);
            }
        });
    }

    /**
     * All three arguments go to the superclass; only the fetcher is also kept in a field.
     */
    public NetworkFetchingProducer(com.facebook.common.memory.PooledByteBufferFactory pooledByteBufferFactory, com.facebook.common.memory.ByteArrayPool executorSupplier, NetworkFetcher<FetchState> fetcher) {
        super(pooledByteBufferFactory, executorSupplier,fetcher);
        this.fetcher = fetcher;
    }
}
