/*
 * Lazy initializer behind KxbManager's config. It returns the config already stored there, or,
 * when none is set, takes one from the provider that FactoryRegistry creates and passes it to
 * KxbManager.init, which stores it because the stored config is still null.
 */
package app.preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.factory.FactoryRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda<KxbConfig> implements Function0<KxbConfig> {
  public static final ConfigFactory INSTANCE = new ConfigFactory();
  
  @Override
  public final KxbConfig invoke() {
    Object object = PatchProxy.apply(null, this, ConfigFactory.class, "1");
    if (object != PatchProxyResult.class)
      return (KxbConfig)object; 
    KxbManager manager = KxbManager.INSTANCE;
    KxbConfig kxbConfig = KxbManager.config;
    if (kxbConfig == null) {
      // not initialized yet: ask the registered config provider and initialize with its config
      kxbConfig = ((ConfigProvider)FactoryRegistry.create(-963649854)).getConfig();
      manager.init(kxbConfig);
    } 
    return kxbConfig;
  }
  
  public ConfigFactory() {
    super(0);
  }
}
