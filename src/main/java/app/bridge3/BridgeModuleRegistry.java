/*
 * Keeps registered bridge module specs in two lazily created maps. One is keyed by module name and
 * holds a list, since several specs may share a name. The other is keyed by module class and holds
 * one spec per class, with the latest registration winning. register writes to both maps after an
 * optional duplicate check; findModule, getSpecsForNamespace and getAllSpecs only read them.
 */
package app.bridge3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.settings4.PlayerOptions;

import com.kwai.bridge.BridgeCenter;

import bridge.BridgeLogger;

/**
 * @Function Registry for all modules configuration.
 */
public final class BridgeModuleRegistry {

  /**
   * Created on first access by NameMapFactory; the class map below is created the same way by
   * ClassMapFactory.
   */
  public final Lazy specsByName = LazyKt.lazy(NameMapFactory.INSTANCE);

  public final Lazy specsByClass = LazyKt.lazy(ClassMapFactory.INSTANCE);

  public final HashMap<Class<? extends BridgeModule>, BridgeModuleSpec<?>> getSpecsByClass() {
    Object result = PatchProxy.apply(null, this, BridgeModuleRegistry.class, "2");
    if (result != PatchProxyResult.class) {
      return (HashMap) result;
    }
    return (HashMap) this.specsByClass.getValue();
  }

  /**
   *注册模块
   */
  public final <T extends BridgeModule> void register(BridgeModuleSpec<T> bridgeModuleSpec) {
    if (PatchProxy.applyVoidOneRefs(bridgeModuleSpec, this, BridgeModuleRegistry.class, "6")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(bridgeModuleSpec, "bridgeModuleSpec");
    if (!PatchProxy.applyVoidOneRefs(bridgeModuleSpec, this, BridgeModuleRegistry.class, "7")) {
      PlayerOptions bridgeConfig = BridgeCenter.INSTANCE.getBridgeConfig();
      if (bridgeConfig == null) {
        Intrinsics.throwNpe();
      }

      // Duplicates are detected by class only, and are only logged. Registration still proceeds:
      // the class entry is replaced and the spec is also appended to its name list.
      if (bridgeConfig.getCheckDuplicationRegister()) {
        BridgeModule existing = this.findModule(bridgeModuleSpec.getType());
        if (existing != null) {
          BridgeLogger.INSTANCE.logException((Throwable) (new IllegalStateException("duplication BridgeModule : old " + existing + " new " + bridgeModuleSpec.getModule())));
        }
      }
    }

    // The list for a name is created on first use. Two specs whose modules both report the name
    // "ui" end up in the same list.
    List specs = TypeIntrinsics.asMutableList(this.getSpecsByName().get(bridgeModuleSpec.getModule().getModuleName()));
    if (specs == null) {
      specs = new ArrayList<>();
      this.getSpecsByName().put(bridgeModuleSpec.getModule().getModuleName(), specs);
    }

    specs.add(bridgeModuleSpec);
    // Replaces any earlier spec for the same class, so getAllSpecs and findModule see only the
    // latest one.
    this.getSpecsByClass().put(bridgeModuleSpec.getType(), bridgeModuleSpec);
  }

  /**
   * 拿到注册过的模块对象
   */
  public final <T extends BridgeModule> T findModule(Class<T> clazz) {
    Object result = PatchProxy.applyOneRefs(clazz, this, BridgeModuleRegistry.class, "4");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }

    Intrinsics.checkParameterIsNotNull(clazz, "clazz");
    BridgeModuleSpec spec = (BridgeModuleSpec) this.getSpecsByClass().get(clazz);
    BridgeModule module;
    if (spec != null) {
      module = spec.getModule();
    } else {
      module = null;
    }

    // Returns null when no spec is registered for the class.
    return module instanceof BridgeModule ? (T) module : null;
  }

  public final HashMap<String, List<BridgeModuleSpec<?>>> getSpecsByName() {
    Object result = PatchProxy.apply(null, this, BridgeModuleRegistry.class, "1");
    if (result != PatchProxyResult.class) {
      return (HashMap) result;
    }
    return (HashMap) this.specsByName.getValue();
  }

  /**
   * Returns null for a name that was never registered.
   */
  public final List<BridgeModuleSpec<?>> getSpecsForNamespace(String namespace) {
    return this.getSpecsByName().get(namespace);
  }

  public final List<BridgeModuleSpec<?>> getAllSpecs() {
    // A copy holding one spec per registered class, so specs displaced by a later registration are
    // absent.
    return new ArrayList<>(this.getSpecsByClass().values());
  }

}
