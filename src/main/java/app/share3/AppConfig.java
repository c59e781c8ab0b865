package app.share3;

import android.app.Application;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.EnvironmentConfig;

/** Holds the application and resolves the API host to use. */
public class AppConfig {

  public static String deviceIdKey = "DEVICE_ID";
  public static String testUserIdKey = "test_user_id";

  public final Application application;

  public AppConfig(@NonNull Application application) {
    this.application = application;
  }

  /**
   * Returns the configured environment host, or the built-in default when that host is null.
   */
  public final String getApiHost() {
    // A non-sentinel result from the patch proxy replaces the whole method, so the environment
    // lookup below is skipped.
    Object result = PatchProxy.apply(null, this, AppConfig.class, "3");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    EnvironmentConfig environmentConfig = EnvironmentConfig.instance;
    // Falls back to the default host when none is configured
    return environmentConfig.getHost() != null ? environmentConfig.getHost() : "api.host.example";
  }
}
