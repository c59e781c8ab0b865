package app.bridge3;

/**
 * Interface that bridge modules should implement when they want to be registered.
 */
public interface BridgeModule {
    /**
     * 模块名
     */
    String getModuleName();
}
