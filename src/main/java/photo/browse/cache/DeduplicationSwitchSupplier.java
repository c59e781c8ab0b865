/*
 * Reads the completeDeduplicationScene switch, with false as the default value, for
 * DefaultPhotoBrowseCache to memoize.
 */
package photo.browse.cache;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.common.base.Supplier;

public final class DeduplicationSwitchSupplier implements Supplier<Boolean> {

  public static final DeduplicationSwitchSupplier INSTANCE = new DeduplicationSwitchSupplier();

  @Override
  public Boolean get() {
    return SwitchConfig.getInstance().getBoolean("completeDeduplicationScene", false);
  }
}
