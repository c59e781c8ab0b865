/*
 * Single shared BundleUpdateClient instance, reached through INSTANCE; adds no behaviour.
 */
package kxb.apicache;

public final class DefaultBundleUpdater extends BundleUpdateClient
{
  public final static DefaultBundleUpdater INSTANCE = new DefaultBundleUpdater();
}
