/*
 * Builder that marks each built KwaiPipelineDraweeController with whether a low-res request was
 * set, and rejects an Android Context as caller context in debug mode. Controllers of other types
 * are returned unchanged.
 */
package image.heif;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.drawee.controller.ControllerListener;

import flags.DebugFlags;

import java.util.Set;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

public class KwaiPipelineDraweeControllerBuilder extends PipelineDraweeControllerBuilder {
  @Override
  public PipelineDraweeController build() {
    // A hook value other than PatchProxyResult.class replaces the whole build and skips the
    // skipLowRes step.
    Object object = PatchProxy.apply(null, this, KwaiPipelineDraweeControllerBuilder.class, "1");
    if (object != PatchProxyResult.class) {
      return (PipelineDraweeController) object;
    }

    // skipLowRes is written after super.build() returns; with a low-res request set it becomes
    // true, which turns off the controller's increasing-quality path for later getDataSource
    // calls.
    PipelineDraweeController controller = (PipelineDraweeController) super.build();
    if (controller instanceof KwaiPipelineDraweeController) {
      KwaiPipelineDraweeController kwaiPipelineDraweeController = (KwaiPipelineDraweeController) controller;
      kwaiPipelineDraweeController.skipLowRes = getLowResImageRequest() != null;
    }
    return controller;
  }

  @NonNull
  @Override
  public KwaiPipelineDraweeControllerBuilder setCallerContext(@NonNull Object callerContext) {
    Object object = PatchProxy.applyOneRefs(callerContext, this, KwaiPipelineDraweeControllerBuilder.class, "2");
    if (object != PatchProxyResult.class) {
      return (KwaiPipelineDraweeControllerBuilder) object;
    }

    // In debug mode a Context caller context throws RuntimeException; outside debug mode any
    // value, a Context included, goes to the parent and the builder returns itself for chaining.
    if (DebugFlags.isDebug() && callerContext instanceof Context) {
      throw new RuntimeException("KwaiPipelineDraweeControllerBuilder: disallowed callerContext type.");
    }

    super.setCallerContext(callerContext);
    return this;
  }

  public KwaiPipelineDraweeControllerBuilder(Context context,
      PipelineDraweeControllerFactory pipelineDraweeControllerFactory, ImagePipeline imagePipeline,
      Set<ControllerListener> customRequestListeners, Set<ControllerListener2> customProducerSequenceFactories) {
    super(context, pipelineDraweeControllerFactory, imagePipeline, customRequestListeners, customProducerSequenceFactories);
  }
}
