/*
 * Controller factory whose controllers are KwaiPipelineDraweeController instances carrying a fixed
 * requestCount. The no-argument constructor uses 0, which leaves the controller's
 * increasing-quality path off.
 */
package image.heif;

import android.content.res.Resources;

import com.facebook.imagepipeline.cache.MemoryCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.drawable.DrawableFactory;

import com.facebook.common.internal.ImmutableList;

import java.util.concurrent.Executor;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

import com.facebook.drawee.components.DeferredReleaser;

public final class KwaiControllerBuilderSupplier extends PipelineDraweeControllerFactory {

  public final int requestCount;

  public KwaiControllerBuilderSupplier() {
    this(0);
  }

  public KwaiControllerBuilderSupplier(int requestCount) {
    this.requestCount = requestCount;
  }

  @Override
  public PipelineDraweeController internalCreateController(
          Resources resources,
          DeferredReleaser deferredReleaser,
          DrawableFactory animatedDrawableFactory,
          Executor uiThreadImmediateExecutor,
          MemoryCache memoryCache,
          ImmutableList mDrawableFactory) {
    // When PatchProxy supports this class and returns something other than PatchProxyResult.class,
    // that object is returned instead; it is cast to KwaiPipelineDraweeController, so any other
    // type throws ClassCastException.
    if (PatchProxy.isSupport(KwaiControllerBuilderSupplier.class)) {
      Object object = PatchProxy.apply(new Object[]{resources, deferredReleaser,
              animatedDrawableFactory, uiThreadImmediateExecutor, memoryCache, mDrawableFactory},
              this, KwaiControllerBuilderSupplier.class, "1");
      if (object != PatchProxyResult.class) {
        return (KwaiPipelineDraweeController) object;
      }
    }
    // requestCount is handed to each new controller, where it sets how many extra copies of the
    // request are queued.
    return new KwaiPipelineDraweeController(
        resources,
        deferredReleaser,
        animatedDrawableFactory,
        uiThreadImmediateExecutor,
        memoryCache,
        mDrawableFactory,
        requestCount);
  }

}
