/*
 * Dagger factory whose product is a LogCallback obtained from ServiceModule.provideSessionConfig;
 * a null from the module is rejected. Each of get, create and provideSessionConfig tries
 * PatchProxy first and returns its result whenever that result is not the PatchProxyResult.class
 * marker.
 */
package providers;

import app.channel.LogCallback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionConfigFactory implements Factory<LogCallback> {
  public final ServiceModule module;

  public SessionConfigFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public LogCallback get() {
    Object result = PatchProxy.apply(null, this, SessionConfigFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (LogCallback)result;
    }
    // Going through the static method puts get and direct static callers on one path, so both get
    // the same null check and patch hook.
    return provideSessionConfig(module);
  }

  public static SessionConfigFactory create(ServiceModule module) {
    Object result = PatchProxy.applyOneRefs(module, null, SessionConfigFactory.class, "2");
    if (result != PatchProxyResult.class) {
      return (SessionConfigFactory)result;
    }
    return new SessionConfigFactory(module);
  }

  public static LogCallback provideSessionConfig(ServiceModule instance) {
    Object result = PatchProxy.applyOneRefs(instance, null, SessionConfigFactory.class, "3");
    if (result != PatchProxyResult.class) {
      return (LogCallback)result;
    }
    LogCallback logCallback = instance.provideSessionConfig();
    Preconditions.checkNotNull(logCallback, "Cannot return null from a non-@Nullable @Provides method");
    return logCallback;
  }
}
