/*
 * Supplies KwaiPipelineDraweeControllerBuilder instances wired to the global image pipeline. The
 * constructor sets up the controller factory once, taking it from DraweeConfig when one is given
 * and otherwise creating a plain PipelineDraweeControllerFactory. Builders therefore produce
 * KwaiPipelineDraweeController instances only when the config supplies a factory such as
 * KwaiControllerBuilderSupplier. Each get() builds a fresh builder with a performance listener
 * attached.
 */
package image.heif;

import android.content.Context;

import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.core.ImagePipelineFactory;

import com.facebook.drawee.controller.ControllerListener;

import com.facebook.common.executors.UiThreadImmediateExecutorService;

import flags.DebugConfig;
import flags.DebugFlags;

import java.util.HashSet;
import java.util.Set;

import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.drawee.backends.pipeline.info.ForwardingImagePerfDataListener;

import image.metrics.DisplayMetricsCollector;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;

import com.facebook.drawee.components.DeferredReleaser;

public class KwaiPipelineDraweeControllerBuilderSupplier extends PipelineDraweeControllerBuilderSupplier {

  public final Context context;
  public final ImagePipeline imagePipeline;
  /**
   * Factory shared by every builder from get(); it is initialised once in the constructor.
   */
  public final PipelineDraweeControllerFactory controllerBuilderSupplier;
  /**
   * customListeners and uiListeners are set to null in the constructor and passed on as null to
   * each builder.
   */
  public final Set<ControllerListener> customListeners;
  public final Set<ControllerListener2> uiListeners;
  public final ImagePerfDataListener imageListener;

  @Override
  public PipelineDraweeControllerBuilder get() {
    Object builder = PatchProxy.apply(null, this, KwaiPipelineDraweeControllerBuilderSupplier.class, "1");
    if (builder != PatchProxyResult.class) {
      return (PipelineDraweeControllerBuilder) builder;
    }

    PipelineDraweeControllerBuilder draweeControllerBuilder = new KwaiPipelineDraweeControllerBuilder(
        context, controllerBuilderSupplier, imagePipeline, customListeners, uiListeners);

    Set<ImagePerfDataListener> s = new HashSet<>();
    // The metrics collector is added unless a debug config exists with metrics turned off; a
    // missing config keeps it, and each get() creates a new collector.
    boolean needMetricsCollector = true;
    DebugConfig debugConfig = DebugFlags.config;
    if (debugConfig != null && !debugConfig.metricsEnabled) {
      needMetricsCollector = false;
    }

    if (needMetricsCollector) {
      s.add(new DisplayMetricsCollector());
    }

    // The config's listener, when present, joins the collector; with both absent the forwarding
    // listener wraps an empty set.
    ImagePerfDataListener imageListener = this.imageListener;
    if (imageListener != null) {
      s.add(imageListener);
    }

    return draweeControllerBuilder.setPerfDataListener(new ForwardingImagePerfDataListener(s));
  }

  public KwaiPipelineDraweeControllerBuilderSupplier(Context context) {
    this(context, null);
  }

  public KwaiPipelineDraweeControllerBuilderSupplier(Context context,
      DraweeConfig draweeConfig) {
    // The parent is built with the same pipeline factory and config; the fields below hold this
    // class's own values used by get().
    super(context, ImagePipelineFactory.getInstance(), null, null, draweeConfig);
    this.context = context;
    this.imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
    PipelineDraweeControllerFactory supplier;
    if (draweeConfig != null
        && draweeConfig.getPipelineDraweeControllerFactory() != null) {
      supplier = draweeConfig.getPipelineDraweeControllerFactory();
    } else {
      supplier = new PipelineDraweeControllerFactory();
    }
    this.controllerBuilderSupplier = supplier;
    // Wires the factory to the app resources, the releaser, the animated drawable factory, the UI
    // executor and the pipeline's bitmap memory cache; custom drawable factories and the
    // debug-overlay supplier come from the config, or are null without one.
    this.controllerBuilderSupplier.init(context.getResources(),
        DeferredReleaser.getInstance(),
        ImagePipelineFactory.getInstance().getAnimatedDrawableFactory(context),
        UiThreadImmediateExecutorService.getInstance(),
        imagePipeline.getBitmapMemoryCache(),
        draweeConfig != null ? draweeConfig.getCustomDrawableFactories() : null,
        draweeConfig != null ? draweeConfig.getDebugOverlayEnabledSupplier() : null);
    this.customListeners = null;
    this.uiListeners = null;
    this.imageListener = draweeConfig != null ? draweeConfig.getImagePerfDataListener() : null;
  }

}
