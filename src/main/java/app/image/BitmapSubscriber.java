/*
 * Receives the decoded result of a Fresco fetch and completes one RxJava emitter with it, either
 * as a bitmap or as an error.
 */
package app.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleEmitter;

public final class BitmapSubscriber extends BaseBitmapDataSubscriber {
  public final SingleEmitter<Bitmap> emitter;

  public BitmapSubscriber(SingleEmitter<Bitmap> emitter) {
    super();
    this.emitter = emitter;
  }

  @Override
  public void onNewResultImpl(Bitmap bitmap) {
    if (PatchProxy.applyVoidOneRefs(bitmap, this, BitmapSubscriber.class, "1")) {
      return;
    }
    if (bitmap != null) {
      // the pipeline releases its bitmap after this callback, so a copy is handed out
      Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
      emitter.onSuccess(copy);
    } else {
      // A null bitmap is reported as the same NullPointerException as a failed fetch.
      emitter.onError(new NullPointerException());
    }

  }

  @Override
  public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
    if (PatchProxy.applyVoidOneRefs(dataSource, this, BitmapSubscriber.class, "2")) {
      return;
    }
    // The data source's own failure is not forwarded, so the Single sees only a plain
    // NullPointerException.
    emitter.onError(new NullPointerException());
  }
}
