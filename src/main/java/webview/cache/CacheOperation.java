/*
 * Declares the single contract, execute(), for an abstract cache operation.
 */
package webview.cache;

public abstract class CacheOperation {
  public abstract void execute();
}
