/*
 * Dagger factory for LiveRepository: get forwards the stored ServiceModule to provideRepository,
 * which calls the module and rejects a null result. Before its own logic, each method asks
 * PatchProxy for a substitute result and returns it when it is not the PatchProxyResult.class
 * marker.
 */
package providers;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.repository.LiveRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<LiveRepository> {
  /**
   * The module is fixed at construction and reused on every get, so whether each call yields a new
   * repository depends on ServiceModule.provideRepository.
   */
  public final ServiceModule module;

  public RepositoryFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public LiveRepository get() {
    Object result = PatchProxy.apply(null, this, RepositoryFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (LiveRepository)result;
    }
    return provideRepository(module);
  }

  public static RepositoryFactory create(ServiceModule module) {
    Object result = PatchProxy.applyOneRefs(module, null, RepositoryFactory.class, "2");
    if (result != PatchProxyResult.class) {
      return (RepositoryFactory)result;
    }
    return new RepositoryFactory(module);
  }

  public static LiveRepository provideRepository(ServiceModule instance) {
    Object result = PatchProxy.applyOneRefs(instance, null, RepositoryFactory.class, "3");
    if (result != PatchProxyResult.class) {
      return (LiveRepository)result;
    }
    LiveRepository repository = instance.provideRepository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
