/*
 * Registers the four bridge modules and keeps the Application in a static field that
 * ClipboardModule, DatePickerModule and DeviceModule read for system services and permission
 * checks. getSpecs pairs each module interface with a freshly created implementation. When
 * PatchProxy returns anything other than the PatchProxyResult.class marker, that value is used
 * instead of the list.
 */
package app.bridge;

import android.app.Application;

import app.bridge3.BridgeModuleSnapshot;
import app.bridge3.BridgeModuleSpec;

import bridge.modules.ClipboardBridgeModule;
import bridge.modules.DatePickerBridgeModule;
import bridge.modules.DeviceBridgeModule;
import bridge.modules.NoticeBridgeModule;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;

public class BridgeModuleRegistry implements BridgeModuleSnapshot {

  /**
   * Set only by the constructor, so it stays null until a registry has been constructed.
   */
  public static Application appContext;

  public BridgeModuleRegistry(Application application) {
    appContext = application;
  }

  @Override
  public List<Object> getObjects() {
    return null;
  }

  @Override
  public List<BridgeModuleSpec<?>> getSpecs() {
    Object result = PatchProxy.apply(null, this, BridgeModuleRegistry.class, "1");
    if (result != PatchProxyResult.class) {
      return (List<BridgeModuleSpec<?>>) result;
    }

    return Arrays.asList(new BridgeModuleSpec<>(ClipboardBridgeModule.class, new ClipboardModule()),
        new BridgeModuleSpec<>(DeviceBridgeModule.class, new DeviceModule()),
        new BridgeModuleSpec<>(NoticeBridgeModule.class, new NoticeImpl()),
        new BridgeModuleSpec<>(DatePickerBridgeModule.class, new DatePickerModule()));
  }
}
