/*
 * Error handler for a failed local fallback. It logs the fallback failure under the tag, then
 * reads the kxb_throw_original_update_error switch, whose default argument is true. When the
 * switch is on, it rethrows the earlier update error, so subscribers see why the update failed
 * rather than why the fallback failed.
 */
package app.preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.config8.CleanPolicy;
import io.reactivex.functions.Consumer;

public final class FallbackFailureConsumer<T> implements Consumer<Throwable> {
  public final BundleManager manager;
  
  public final String tag;
  
  public final Throwable originalError;
  
  @Override
  public void accept(Throwable error) {
    try {
      if (!PatchProxy.applyVoidOneRefs(error, this, FallbackFailureConsumer.class, "1")) {
        this.manager.logError(this.tag + " fallback local failed", error);
        CleanPolicy.Companion policy = CleanPolicy.Companion;
        Object object = PatchProxy.apply(null, policy, CleanPolicy.class, "5");
        // when the switch is on, surface the original update error instead of the fallback one
        if ((Boolean)((object == PatchProxyResult.class)
            ? policy.getSwitchValue("kxb_throw_original_update_error", boolean.class, Boolean.TRUE) : object))
          throw this.originalError;
      }
    } catch (Throwable thrown) {
      // Everything thrown here, the original error included, passes out unchanged and unwrapped,
      // even throwables that are not Exceptions.
      throw sneakyThrow(thrown);
    }
  }
  
  public FallbackFailureConsumer(BundleManager manager, String tag, Throwable originalError) {
    this.manager = manager;
    this.tag = tag;
    this.originalError = originalError;
  }
  
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E)thrown;
  }
}
