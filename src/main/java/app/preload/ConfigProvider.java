/*
 * Supplies the KxbConfig that ConfigFactory uses when KxbManager has none stored yet.
 */
package app.preload;

public interface ConfigProvider {
  KxbConfig getConfig();
}
