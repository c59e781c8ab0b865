package photo.browse.cache;

import com.kwai.sdk.switchconfig.SwitchConfig;

import le.a0_2;

public final class DeduplicationSwitchSupplier implements a0_2<Boolean> {

  /**
   * Shared instance, as the supplier has no state.
   */
  public static final DeduplicationSwitchSupplier INSTANCE = new DeduplicationSwitchSupplier();

  @Override
  public Boolean get() {
    // Reads the switch on every call and defaults to off when it is not set.
    boolean switchedOn = SwitchConfig.getInstance().getBoolean("completeDeduplicationScene", false);
    return switchedOn;
  }
}
