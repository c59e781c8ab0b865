package app.bridge3;

import java.lang.reflect.InvocationTargetException;

/**
 * @Function Lazy loading of bridge modules.
 */
public abstract class LazyBridgeModule<T extends BridgeModule> implements BridgeModule {

  /**
   * Volatile so a module set under the lock is seen by the unlocked fast-path read in the invoker.
   */
  public volatile T module;

  /**
   * load target class by yourself
   */
  public abstract void loadModule(LazyBridgeModule.ModuleLoadCallback<T> callback) throws IllegalAccessException, InvocationTargetException;

  /**
   * Exactly one of these is expected per load attempt.
   */
  public interface ModuleLoadCallback<T> {
    void onLoaded(T module) throws IllegalAccessException, InvocationTargetException;

    void onError();
  }
}
