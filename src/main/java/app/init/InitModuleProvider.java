package app.init;

import com.kwai.framework.init.InitModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

/**
 * A source of the app's start-up modules. The startup framework picks up every subclass named in
 * META-INF/services/app.init.InitModuleProvider (such as InitModuleRegistry) and LLApplication hands
 * their modules to FrameworkInit.
 */
public abstract class InitModuleProvider {

    public abstract Collection<InitModule> collectModules();

    private static List<InitModule> loaded;

    /**
     * The modules of all registered providers, in provider order. They are collected once a
     * process: a provider such as InitModuleRegistry hands out each of its modules only once.
     */
    public static synchronized List<InitModule> loadModules() {
        if (loaded != null) {
            return loaded;
        }
        List<InitModule> modules = new ArrayList<>();
        for (InitModuleProvider provider
                : ServiceLoader.load(InitModuleProvider.class, InitModuleProvider.class.getClassLoader())) {
            modules.addAll(provider.collectModules());
        }
        loaded = modules;
        return modules;
    }
}
