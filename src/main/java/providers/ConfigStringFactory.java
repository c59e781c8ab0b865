/*
 * Supplies a String to Dagger by calling ServiceModule.provideConfigString and refusing null. Each
 * of get, create and provideConfigString first hands the call to PatchProxy, and any returned
 * object other than the PatchProxyResult.class marker is used instead of the normal body.
 */
package providers;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {
  public final ServiceModule module;

  public ConfigStringFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    Object result = PatchProxy.apply(null, this, ConfigStringFactory.class, "1");
    // The marker is compared by reference; a replacement value is cast to String, so a value of
    // another type fails here with ClassCastException.
    if (result != PatchProxyResult.class) {
      return (String)result;
    }
    return provideConfigString(module);
  }

  public static ConfigStringFactory create(ServiceModule module) {
    Object result = PatchProxy.applyOneRefs(module, null, ConfigStringFactory.class, "2");
    if (result != PatchProxyResult.class) {
      return (ConfigStringFactory)result;
    }
    return new ConfigStringFactory(module);
  }

  public static String provideConfigString(ServiceModule instance) {
    Object result = PatchProxy.applyOneRefs(instance, null, ConfigStringFactory.class, "3");
    if (result != PatchProxyResult.class) {
      return (String)result;
    }
    String configString = instance.provideConfigString();
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(configString, "Cannot return null from a non-@Nullable @Provides method");
    return configString;
  }
}
