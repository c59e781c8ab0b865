/*
 * Success handler for a local fallback. It only logs the tag followed by "fallback local success"
 * and does not use the bundle itself.
 */
package app.preload;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import bundleinfo.BundleInfo;

public final class FallbackSuccessConsumer<T> implements Consumer<BundleInfo> {
  public final BundleManager manager;
  
  public final String tag;
  
  @Override
  public void accept(BundleInfo bundleInfo) {
    if (PatchProxy.applyVoidOneRefs(bundleInfo, this, FallbackSuccessConsumer.class, "1"))
      return; 
    // Mask 2 leaves logMessage's second parameter at its default value.
    BundleManager.logMessage$default(this.manager, this.tag + " fallback local success", null, 2, null);
  }
  
  public FallbackSuccessConsumer(BundleManager manager, String tag) {
    this.manager = manager;
    this.tag = tag;
  }
}
