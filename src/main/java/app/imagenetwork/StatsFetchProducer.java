/*
 * Base image-pipeline network fetcher that timestamps each fetch into the context's statistics and
 * reports them as extra map data. fetch records the submit time and hands off to the subclass's
 * fetchImage, onFetchCompletion records the fetched time, and getExtraMap adds the byte size and
 * turns the statistics into a map. Every FetchState passed in must be an ImageFetchContext, or the
 * casts throw ClassCastException.
 */
package app.imagenetwork;

import android.os.SystemClock;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.network.ImageHttpStatistics;

import java.util.Map;

import com.facebook.imagepipeline.producers.FetchState;

public abstract class StatsFetchProducer extends com.facebook.imagepipeline.producers.BaseNetworkFetcher {

  /**
   * Subclasses perform the request and report its outcome through the callback.
   */
  public abstract void fetchImage(ImageFetchContext context, NetworkFetcher.Callback callback);

  @Override
  public Map getExtraMap(FetchState context, int byteSize) {
    ImageFetchContext imageFetchContext = (ImageFetchContext) context;
    // The hook can return a replacement map, which skips the statistics below.
    if (PatchProxy.isSupport(StatsFetchProducer.class)) {
      Object result = PatchProxy.applyTwoRefs(imageFetchContext, byteSize, this, StatsFetchProducer.class, "3");
      if (result != PatchProxyResult.class) {
        return (Map) result;
      }
    }
    imageFetchContext.statistics.mByteSize = byteSize;
    return imageFetchContext.statistics.saveToMap();
  }

  @Override
  public void fetch(FetchState context, NetworkFetcher.Callback callback) {
    ImageFetchContext imageFetchContext = (ImageFetchContext) context;
    if (PatchProxy.applyVoidTwoRefs(imageFetchContext, callback, this, StatsFetchProducer.class, "1")) {
      return;
    }
    // Set before fetchImage, so the submit time comes before any work the subclass does.
    imageFetchContext.statistics.mMillisSubmit = SystemClock.elapsedRealtime();
    fetchImage(imageFetchContext, callback);
  }

  public void markFetched(ImageFetchContext context, int byteSize) {
    if (PatchProxy.isSupport(StatsFetchProducer.class) && PatchProxy.applyVoidTwoRefs(context, byteSize, this, StatsFetchProducer.class, "2")) {
      return;
    }
    context.statistics.mMillisFetched = SystemClock.elapsedRealtime();
  }

  @Override
  public void onFetchCompletion(FetchState context, int byteSize) {
    markFetched((ImageFetchContext) context, byteSize);
  }
}
