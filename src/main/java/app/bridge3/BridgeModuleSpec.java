package app.bridge3;

import jf3.k0_2;

/**
 * @Function class for bridge module information.
 */
public final class BridgeModuleSpec<T extends BridgeModule> {

  /**
   * Key under which the registry indexes this spec; it is not checked against the module's runtime
   * class.
   */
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
    // Both values are required; a null argument fails here rather than later in the registry.
    k0_2.q(type, "type");
    k0_2.q(bridgeModule, "bridgeModule");
    this.type = type;
    this.module = bridgeModule;
  }


}
