/*
 * Provides one shared DetailFramework, a ToastErrorLogger tagged "DetailFramework"; getInstance
 * returns the instance that InstanceHolder creates when it is first accessed.
 */
package app.detail;

import app.debuglog.ToastErrorLogger;

public final class DetailFramework extends ToastErrorLogger {

  public DetailFramework() {
    super("DetailFramework", false);
  }

  public static DetailFramework getInstance() {
    return InstanceHolder.instance;
  }

  public static final class InstanceHolder {
    public static final DetailFramework instance = new DetailFramework();
  }
}
