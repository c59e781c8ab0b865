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

    /** The modules of all registered providers, in provider order. */
    public static List<InitModule> loadModules() {
        List<InitModule> modules = new ArrayList<>();
        for (InitModuleProvider provider
                : ServiceLoader.load(InitModuleProvider.class, InitModuleProvider.class.getClassLoader())) {
            modules.addAll(provider.collectModules());
        }
        return modules;
    }
}
