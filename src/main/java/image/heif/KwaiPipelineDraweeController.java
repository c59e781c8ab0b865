/*
 * Extends Fresco's pipeline controller so one image request can become several fetches tried in
 * turn until one succeeds. Set-up runs in initializePerformanceMonitoring: when
 * isIncreasingQualityEnabled holds, it records the builder's requests, builds a supplier through
 * createMultiRequestDataSource, createDataSourceSupplier and createFetchDataSourceSupplier, and
 * stores it in dataSourceSupplier. getDataSource later takes its data source from that supplier,
 * falling back to the parent's. Most methods first offer their arguments to a PatchProxy hook and
 * return the hook's value instead whenever it is not PatchProxyResult.class.
 */
package image.heif;

import android.content.res.Resources;

import com.facebook.imagepipeline.cache.MemoryCache;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.core.ImagePipelineFactory;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.FirstAvailableDataSourceSupplier;
import com.facebook.datasource.IncreasingQualityDataSourceSupplier;

import com.facebook.drawee.debug.DebugControllerOverlayDrawable;

import com.facebook.imagepipeline.drawable.DrawableFactory;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.common.internal.ImmutableList;
import com.facebook.common.internal.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

import com.facebook.drawee.components.DeferredReleaser;

/**
 * Pipeline drawee controller
 */
public final class KwaiPipelineDraweeController extends PipelineDraweeController {

  public static final Companion Companion = new Companion(null);
  public static final NullPointerException NO_REQUEST_EXCEPTION = new NullPointerException(
      "No image request was specified!");
  /**
   * Extra copies of the request to fetch; 0 turns the feature off.
   */
  public final int requestCount;
  /**
   * Set by KwaiPipelineDraweeControllerBuilder.build to whether a low-res request was configured;
   * true turns isIncreasingQualityEnabled off.
   */
  public boolean skipLowRes;
  /**
   * Custom drawable factories kept from initialize.
   */
  public ImmutableList<DrawableFactory> imageListener;
  /**
   * Built by initializePerformanceMonitoring; getDataSource prefers it while increasing quality is
   * enabled, and it stays null until that set-up runs.
   */
  public Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier;
  /**
   * The builder's main, first-available and low-res requests, recorded during
   * initializePerformanceMonitoring.
   */
  public ImageRequest imageRequest;
  public ImageRequest[] imageRequests;
  public ImageRequest lowResRequest;

  /**
   * True only for a positive requestCount with skipLowRes false; e.g. requestCount 2 and
   * skipLowRes false gives true, while requestCount 0 gives false whatever skipLowRes is.
   */
  public final boolean isIncreasingQualityEnabled() {
    return (this.requestCount > 0) && !skipLowRes;
  }

  @Override
  public DataSource<CloseableReference<CloseableImage>> getDataSource() {
    Object object = PatchProxy.apply(null, this, KwaiPipelineDraweeController.class, "5");
    if (object != PatchProxyResult.class) {
      return (DataSource) object;
    }

    DataSource<CloseableReference<CloseableImage>> dataSource;
    // With the feature on, a null supplier or a null result from it falls back to the parent's
    // data source; either branch then throws NullPointerException if the result is still null.
    if (this.isIncreasingQualityEnabled()) {
      Supplier<DataSource<CloseableReference<CloseableImage>>> supplier = this.dataSourceSupplier;
      dataSource = supplier != null ? (DataSource) supplier.get() : null;
      if (dataSource == null) {
        dataSource = (DataSource) super.getDataSource();
      }
      Intrinsics.checkNotNullExpressionValue(dataSource, "mDataSourceSupplier?.get\u2026 ?: super.getDataSource()");
    } else {
      dataSource = super.getDataSource();
      Intrinsics.checkNotNullExpressionValue(dataSource, "super.getDataSource()");
    }

    return dataSource;
  }


  public final Supplier<DataSource<CloseableReference<CloseableImage>>> createFetchDataSourceSupplier(String controllerId,
      ImageRequest imageRequest) {
    Object object = PatchProxy.applyTwoRefs(controllerId, imageRequest, this, KwaiPipelineDraweeController.class, "8");
    if (object != PatchProxyResult.class) {
      return (Supplier) object;
    }

    // FULL_FETCH lets the pipeline read every cache level and fetch from the network when they
    // miss.
    return this.createDataSourceSupplier(controllerId, imageRequest, AbstractDraweeControllerBuilder.CacheLevel.FULL_FETCH);
  }

  @Override
  public void updateDebugOverlay(CloseableImage image, DebugControllerOverlayDrawable debugInfo) {
    if (PatchProxy.applyVoidTwoRefs(image, debugInfo, this, KwaiPipelineDraweeController.class, "3")) {
      return;
    }
    super.updateDebugOverlay(image, debugInfo);
    // The format text comes from the image's "image_format" extra; a null image, null extras or a
    // missing key leave it null, and a non-String value throws ClassCastException.
    String imageFormat = null;
    Map<String, Object> extrasMap = image != null ? image.getExtras() : null;
    if (extrasMap != null) {
      Object format = extrasMap.get("image_format");
      imageFormat = (String)format;
    }
    debugInfo.setImageFormat(imageFormat);
  }

  /**
   * Builds a lazy supplier: nothing is fetched until get() is called, and each call starts its own
   * fetch.
   */
  public final Supplier<DataSource<CloseableReference<CloseableImage>>> createDataSourceSupplier(String controllerId,
      ImageRequest imageRequest, AbstractDraweeControllerBuilder.CacheLevel cacheLevel) {
    Object object = PatchProxy.applyThreeRefs(controllerId, imageRequest, cacheLevel, this, KwaiPipelineDraweeController.class, "9");
    if (object != PatchProxyResult.class) {
      return (Supplier) object;
    }

    // Caller context is read once, when the supplier is created, so later changes to it do not
    // reach suppliers already built.
    final Object callerContext = this.getCallerContext();
    return new Supplier() {

      @Override
      public Object get() {
        // Either of two hooks may supply the data source; otherwise a pipeline fetch is started
        // below.
        Object object = PatchProxy.apply(null, this, getClass(), "1");
        DataSource<CloseableReference<CloseableImage>> dataSource;
        if (object != PatchProxyResult.class) {
          dataSource = (DataSource) object;
        } else {
          KwaiPipelineDraweeController controller = KwaiPipelineDraweeController.this;
          String id = controllerId;
          ImageRequest request = imageRequest;
          Object context = callerContext;
          AbstractDraweeControllerBuilder.CacheLevel level = cacheLevel;
          Objects.requireNonNull(controller);
          Object object2 = PatchProxy.applyFourRefs(id, request, context, level, controller, KwaiPipelineDraweeController.class, "10");
          if (object2 != PatchProxyResult.class) {
            dataSource = (DataSource) object2;
          } else {
            ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
            Intrinsics.checkNotNullExpressionValue(imagePipelineFactory, "Fresco.getImagePipelineFactory()");
            // Converts the builder cache level to a request level and passes this controller's
            // request listener and id, so the fetch reports to this controller's listeners.
            dataSource = imagePipelineFactory.getImagePipeline().fetchDecodedImage(request, context, PipelineDraweeControllerBuilder.convertCacheLevelToRequestLevel(level), controller.getRequestListener(), id);
            Intrinsics.checkNotNullExpressionValue(dataSource, "Fresco.getImagePipelineF\u2026\n      controllerId\n    )");
          }
        }
        return dataSource;
      }

      @Override
      public String toString() {
        Object object = PatchProxy.apply(null, this, getClass(), "2");
        if (object != PatchProxyResult.class) {
          return (String) object;
        } else {
          com.facebook.common.internal.Objects.ToStringHelper toStringHelper = com.facebook.common.internal.Objects.toStringHelper(this);
          // Only the request is shown; id and cache level are left out.
          toStringHelper.add("request", imageRequest.toString());
          String string = toStringHelper.toString();
          Intrinsics.checkNotNullExpressionValue(string, "Objects.toStringHelper(t\u2026st.toString()).toString()");
          return string;
        }
      }
    };
  }

  @Override
  public void initializePerformanceMonitoring(ImagePerfDataListener controllerListener,
      AbstractDraweeControllerBuilder<PipelineDraweeControllerBuilder, ImageRequest, CloseableReference<CloseableImage>, ImageInfo> draweeControllerBuilder,
      Supplier<Boolean> autoPlayAnimations) {
    if (PatchProxy.applyVoidThreeRefs(controllerListener, draweeControllerBuilder, autoPlayAnimations, this, KwaiPipelineDraweeController.class, "2")) {
      return;
    }

    // The parent set-up always runs; the fan-out below is skipped when increasing quality is off,
    // leaving dataSourceSupplier and the three request fields as they were.
    super.initializePerformanceMonitoring(controllerListener, draweeControllerBuilder, autoPlayAnimations);
    if (!this.isIncreasingQualityEnabled()) {
      return;
    }

    this.imageRequest = draweeControllerBuilder.getImageRequest();
    this.imageRequests = draweeControllerBuilder.getFirstAvailableImageRequests();
    this.lowResRequest = draweeControllerBuilder.getLowResImageRequest();

    String controllerId = getId();
    Intrinsics.checkNotNullExpressionValue(controllerId, "id");
    Object object = PatchProxy.applyOneRefs(controllerId, this, KwaiPipelineDraweeController.class, "6");
    Supplier supplier;
    if (object != PatchProxyResult.class) {
      supplier = (Supplier) object;
    } else {
      // count is requestCount plus the original request: requestCount 2 gives 3 slots.
      int count = requestCount + 1;
      ImageRequest imageRequest = this.imageRequest;
      ImageRequest[] imageRequests = this.imageRequests;
      // A single request fills every slot, e.g. [r, r, r], and gets no bitmap-cache probes.
      // Otherwise the first-available requests repeat round-robin, so [a, b] with 3 slots gives
      // [a, b, a]; that array must be non-empty because the index is taken modulo its length.
      if (imageRequest != null) {
        Object[] requests = new ImageRequest[count];
        for (int i = 0; i < count; i++) {
          requests[i] = imageRequest;
        }
        supplier = this.createMultiRequestDataSource(controllerId, (ImageRequest[])requests, false);
      } else if (imageRequests != null) {
        Object[] requests = new ImageRequest[count];
        for (int i = 0; i < count; i++) {
          requests[i] = imageRequests[i % imageRequests.length];
        }
        supplier = this.createMultiRequestDataSource(controllerId, (ImageRequest[])requests, true);
      } else {
        supplier = null;
      }

      // A low-res request makes the fan-out the high-quality member of an
      // IncreasingQualityDataSourceSupplier, listed first, with a full fetch of the low-res image
      // second; without one the fan-out supplier is used alone.
      ImageRequest imageRequest2 = this.lowResRequest;
      if (supplier != null && imageRequest2 != null) {
        supplier = IncreasingQualityDataSourceSupplier.create(
            CollectionsKt.listOf(new Supplier[]{supplier, this.createFetchDataSourceSupplier(controllerId, imageRequest2)}),
            false);
        Intrinsics.checkNotNullExpressionValue(supplier, "IncreasingQualityDataSou\u2026 ),\n        false\n      )");
      } else if (supplier == null) {
        Object object2 = PatchProxy.apply(null, this, KwaiPipelineDraweeController.class, "4");
        if (object2 != PatchProxyResult.class) {
          supplier = (Supplier) object2;
        } else {
          if (this.isIncreasingQualityEnabled()) {
            Supplier<DataSource<CloseableReference<CloseableImage>>> datasourceSupplier = this.dataSourceSupplier;
            supplier = datasourceSupplier != null ? datasourceSupplier : super.getDataSourceSupplier();
            Intrinsics.checkNotNullExpressionValue(supplier, "mDataSourceSupplier ?: s\u2026r.getDataSourceSupplier()");
          } else {
            supplier = super.getDataSourceSupplier();
            Intrinsics.checkNotNullExpressionValue(supplier, "super.getDataSourceSupplier()");
          }
        }
      }
    }
    // Stored even when a hook supplied it, and read later by getDataSource.
    this.dataSourceSupplier = supplier;
  }

  public final Supplier<DataSource<CloseableReference<CloseableImage>>> createMultiRequestDataSource(String controllerId,
      ImageRequest[] imageRequests, boolean needResolveBitmap) {
    // Here the hook is consulted only when PatchProxy.isSupport reports support for this class.
    if (PatchProxy.isSupport(KwaiPipelineDraweeController.class)) {
      Object object =  PatchProxy.applyThreeRefs(controllerId, imageRequests, needResolveBitmap, this, KwaiPipelineDraweeController.class, "7");
      if (object != PatchProxyResult.class) {
        return (Supplier) object;
      }
    }

    List bitmapCacheSuppliers;
    // With needResolveBitmap, one bitmap-memory-cache supplier per request comes first, so a
    // cached bitmap is used before any fetch starts; e.g. 3 requests give 3 cache probes followed
    // by 3 full fetches.
    if (needResolveBitmap) {
      Iterable requestIterable = ArraysKt.asIterable(imageRequests);
      List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(requestIterable, 10));
      bitmapCacheSuppliers = destination;
      for (Object element : requestIterable) {
        ImageRequest imageRequest = (ImageRequest)element;
        destination.add(this.createDataSourceSupplier(controllerId, imageRequest, AbstractDraweeControllerBuilder.CacheLevel.BITMAP_MEMORY_CACHE));
      }
    } else {
      bitmapCacheSuppliers = CollectionsKt.emptyList();
    }

    List fetchSuppliers = new ArrayList(imageRequests.length);
    for (ImageRequest imageRequest : imageRequests) {
      Supplier fetchSupplier = this.createFetchDataSourceSupplier(controllerId, imageRequest);
      fetchSuppliers.add(fetchSupplier);
    }

    // FirstAvailableDataSourceSupplier tries the concatenated suppliers in order and moves to the
    // next one when the current one fails.
    Supplier firstAvailableDataSource = (Supplier) FirstAvailableDataSourceSupplier.create(
        CollectionUtils.concat(bitmapCacheSuppliers, fetchSuppliers));
    Intrinsics.checkNotNullExpressionValue(firstAvailableDataSource, "FirstAvailableDataSourceSupplier\u2026FetchDataSourceSuppliers)");

    return firstAvailableDataSource;
  }

  @Override
  public void initialize(Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier,
      String controllerId, CacheKey cacheKey, Object callerContext, ImmutableList<DrawableFactory> imageListener,
      ImageOriginListener controllerConfig) {
    if (PatchProxy.isSupport(KwaiPipelineDraweeController.class)) {
      Object[] arrobject = new Object[6];
      arrobject[0] = dataSourceSupplier;
      arrobject[1] = controllerId;
      arrobject[2] = cacheKey;
      arrobject[3] = callerContext;
      arrobject[4] = imageListener;
      arrobject[5] = controllerConfig;
      if (PatchProxy.applyVoid(arrobject, this, KwaiPipelineDraweeController.class, "1")) {
        return;
      }
    }

    this.imageListener = imageListener;
    // A null caller context is swapped for the string "dummyCallerContext", so the parent does not
    // receive null.
    super.initialize(dataSourceSupplier, controllerId, cacheKey, callerContext != null ? callerContext : "dummyCallerContext", imageListener, controllerConfig);
  }

  public KwaiPipelineDraweeController(Resources resources, DeferredReleaser deferredReleaser,
      DrawableFactory animatedDrawableFactory, Executor uiThreadImmediateExecutor,
      MemoryCache<CacheKey, CloseableImage> memoryCache, ImmutableList<DrawableFactory> imageListener,
      int requestCount) {
    super(resources, deferredReleaser, animatedDrawableFactory, uiThreadImmediateExecutor, memoryCache, imageListener);
    this.requestCount = requestCount;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }


}
