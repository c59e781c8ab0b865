/*
 * Shared consumer of interval ticks. It ignores the tick value and, unless PatchProxy handles the
 * call, asks PreloadManager for a LOOP preload with a null platform type and the freeze limit
 * enforced.
 */
package preload2;

import io.reactivex.functions.Consumer;

import com.kwai.kxb.preload.PreloadSource;
import com.kwai.robust.PatchProxy;

public final class PreloadIntervalTask<T> implements Consumer<Long> {
  public static final PreloadIntervalTask INSTANCE = new PreloadIntervalTask<>();

  @Override
  public void accept(Long aLong) {
    if (PatchProxy.applyVoidOneRefs(aLong, this, PreloadIntervalTask.class, "1")) {
      return;
    }
    PreloadManager.INSTANCE.preload(null, PreloadSource.LOOP, false);
  }
}
