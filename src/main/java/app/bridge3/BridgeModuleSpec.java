/*
 * Pairs a module instance with the class it is registered under; BridgeModuleRegistry keys its
 * class map by this type. Both values are checked for null on construction, and neither can change
 * afterwards.
 */
package app.bridge3;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Function class for bridge module information.
 */
public final class BridgeModuleSpec<T extends BridgeModule> {

  public final Class<T> type;
  public final BridgeModule module;

  public final BridgeModule getModule() {
    return this.module;
  }

  /**
   * 获取关联class对象
    */
  public final Class<T> getType() {
    return this.type;
  }

  /**
   * @param type 绑定模块class对象
   * @param bridgeModule 绑定模块
   */
  public BridgeModuleSpec(Class<T> type, BridgeModule bridgeModule) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(bridgeModule, "bridgeModule");
    this.type = type;
    this.module = bridgeModule;
  }


}
