/*
 * Hooks KRN into app start-up: onInit only logs its call source with KrnInitializer, and
 * onLaunchFinish asks the initializer to run its launch-finish tasks. Either body is skipped when
 * PatchProxy.applyVoid returns true.
 */
package krn.plugin.impl;

import app.initmodule.KrnInitModulePlugin;
import app.krn3.KrnInitializer;
import plugin.Plugin;

import com.kwai.robust.PatchProxy;

public class KrnInitPlugin implements KrnInitModulePlugin {

  @Override
  public void onInit() {
    if (PatchProxy.applyVoid(null, this, KrnInitPlugin.class, "1")) {
      return;
    }
    KrnInitializer.getInstance().logCallSource("KrnInitModulePluginImpl");
  }

  @Override
  public void onLaunchFinish() {
    if (PatchProxy.applyVoid(null, this, KrnInitPlugin.class, "2")) {
      return;
    }

    KrnInitializer.getInstance().runLaunchFinishTasks();
  }

  @Override
  public boolean isPluginAvailable() {
    return true;
  }

  @Override
  public void setImpl(Plugin impl) {}
}
