package providers;

import repository.LiveRepository;

/** The app's uploader and the log control config (JSON) the engine is built with. */
public final class ServiceModule {
    public final LiveRepository repository;
    public final String controlConfig;

    public ServiceModule(LiveRepository repository, String controlConfig) {
        this.repository = repository;
        this.controlConfig = controlConfig;
    }
}
